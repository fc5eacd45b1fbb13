/*
 * Implements a four-function calculator with a one-value memory, shown as a dialog. onCreateView
 * inflates the layout, finds the text views and keypad buttons, and gives each button its own
 * listener inner class. Digit and dot keys append to both inputView, which shows the running
 * expression, and hiddenTextView, which holds only the operand being typed and is the text that
 * gets parsed. Operator keys parse that operand into number1, or into number2 when an operation is
 * already pending. In the second case they fold the pending operation into doubleResult through
 * divisionByZero and doPendingOperation before queuing their own operation, and equals does the
 * same fold without queuing a new one. The boolean flags, shared by every listener, record which
 * stage the entry is in and decide which keys act.
 */
package in.co.obtato.structuralsteelmembers;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FeelComSimpleCalculator extends DialogFragment {

    /**
     * Shows the last computed result: "0" at startup, written again only by operator and equals
     * folds, and emptied by Clear.
     */
    TextView resultView;
    /**
     * Shows the expression as keyed, e.g. "12+3"; after a fold it restarts from the result, e.g.
     * "15" followed by the new operator.
     */
    TextView inputView;
    /**
     * Holds only the operand currently being typed; operator and equals keys parse this text
     * rather than inputView.
     */
    TextView hiddenTextView;
    Button oneView;
    Button twoView;
    Button threeView;
    Button fourView;
    Button fiveView;
    Button sixView;
    Button sevenView;
    Button eightView;
    Button nineView;
    Button zeroView;
    Button dotView;
    Button equalToView;
    Button clearView;
    Button divideView;
    Button multiplyView;
    Button subtractView;
    Button addView;
    Button backSpaceView;
    Button cancelView;
    Button memoryRecallView;
    Button memoryAddView;

    /**
     * Entry-state flags read and written by the listeners. equalToJustPressed and
     * memoryRecallJustPressed make the next digit or dot start a fresh operand.
     * operatorJustPressed blocks a second operator in a row and lets memory recall append after an
     * operator. The three IsSet flags say which operands exist, and dotLocked allows one dot per
     * operand.
     */
    boolean equalToJustPressed = false;
    boolean memoryRecallJustPressed = false;
    boolean operatorJustPressed = false;
    boolean firstInputIsSet = false;
    boolean operatorIsSet = false;
    boolean secondInputIsSet = false;
    boolean dotLocked = false;


    /**
     * number1 is the left operand and, after each fold, the running result; number2 is the right
     * operand, parsed just before a fold. Both are boxed Doubles that are unboxed for the
     * arithmetic.
     */
    Double number1 = 0.0;
    Double number2 = 0.0;
    /**
     * doubleResult is the value of the last fold; intResult is its long truncation, used for
     * display only when doubleResult has no fractional part.
     */
    double doubleResult = 0.0;
    long intResult = 0;
    /**
     * Single memory slot; zero means empty, since M+ never stores 0 and MR ignores 0.
     */
    double memory = 0.0;
    int decimalPlaces = 8;     //set the decimal places you want here.

    /**
     * One of "add", "subtract", "multiply" or "divide", or empty when nothing is queued; set only
     * by operator keys and cleared by Cancel and Clear.
     */
    String pendingOperation = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned view itself.
        View v = inflater.inflate(R.layout.simple_calculator_layout, container, false);
        getDialog().setTitle("Calculator");


        resultView = (TextView) v.findViewById(R.id.resultView);
        inputView = (TextView) v.findViewById(R.id.inputView);
        hiddenTextView = (TextView) v.findViewById(R.id.hiddenTextView);
        oneView = (Button) v.findViewById(R.id.oneView);
        twoView = (Button) v.findViewById(R.id.twoView);
        threeView = (Button) v.findViewById(R.id.threeView);
        fourView = (Button) v.findViewById(R.id.fourView);
        fiveView = (Button) v.findViewById(R.id.fiveView);
        sixView = (Button) v.findViewById(R.id.sixView);
        sevenView = (Button) v.findViewById(R.id.sevenView);
        eightView = (Button) v.findViewById(R.id.eightView);
        nineView = (Button) v.findViewById(R.id.nineView);
        zeroView = (Button) v.findViewById(R.id.zeroView);
        dotView = (Button) v.findViewById(R.id.dotView);
        equalToView = (Button) v.findViewById(R.id.equalToView);
        clearView = (Button) v.findViewById(R.id.clearView);
        divideView = (Button) v.findViewById(R.id.divideView);
        multiplyView = (Button) v.findViewById(R.id.multiplyView);
        subtractView = (Button) v.findViewById(R.id.subtractView);
        addView = (Button) v.findViewById(R.id.addView);
        backSpaceView = (Button) v.findViewById(R.id.backSpaceView);
        cancelView = (Button) v.findViewById(R.id.cancelView);
        memoryRecallView = (Button) v.findViewById(R.id.memoryRecallView);
        memoryAddView = (Button) v.findViewById(R.id.memoryAddView);


        // Each key gets its own listener instance; all of them share the fields above, so no key
        // keeps state of its own.
        oneView.setOnClickListener(new One_Button_Clicker());
        twoView.setOnClickListener(new Two_Button_Clicker());
        threeView.setOnClickListener(new Three_Button_Clicker());
        fourView.setOnClickListener(new Four_Button_Clicker());
        fiveView.setOnClickListener(new Five_Button_Clicker());
        sixView.setOnClickListener(new Six_Button_Clicker());
        sevenView.setOnClickListener(new Seven_Button_Clicker());
        eightView.setOnClickListener(new Eight_Button_Clicker());
        nineView.setOnClickListener(new Nine_Button_Clicker());
        zeroView.setOnClickListener(new Zero_Button_Clicker());
        dotView.setOnClickListener(new Dot_Button_Clicker());
        equalToView.setOnClickListener(new EqualTo_Button_Clicker());
        clearView.setOnClickListener(new Clear_Button_Clicker());
        cancelView.setOnClickListener(new Cancel_Button_Clicker());
        divideView.setOnClickListener(new Divide_Button_Clicker());
        multiplyView.setOnClickListener(new Multiply_Button_Clicker());
        subtractView.setOnClickListener(new Subtract_Button_Clicker());
        addView.setOnClickListener(new Add_Button_Clicker());
        backSpaceView.setOnClickListener(new BackSpace_Button_Clicker());
        memoryAddView.setOnClickListener(new Memory_Add_Clicker());
        memoryRecallView.setOnClickListener(new Memory_Recall_Clicker());


        // Starting state: the result shows 0 and both entry views are empty, so the first digit
        // starts the first operand.
        resultView.setText("0");
        inputView.setText("");
        hiddenTextView.setText("");


        return v;
    }


    /**
     * Applies pendingOperation to number1 and number2 and leaves the value in doubleResult;
     * callers copy it into number1 themselves. With no pending operation, doubleResult keeps its
     * previous value. Every caller runs divisionByZero first, so the divide case never gets a zero
     * number2 here. Example: number1 5, number2 3 and "subtract" give 2.0.
     */
    void doPendingOperation() {
        if (!pendingOperation.isEmpty()) {
            switch (pendingOperation) {
                case "add":
                    doubleResult = number1 + number2;
                    break;
                case "subtract":
                    doubleResult = number1 - number2;
                    break;
                case "multiply":
                    doubleResult = number1 * number2;
                    break;
                case "divide":
                    doubleResult = number1 / number2;
                    break;
            }
        }
    }

    /**
     * Refuses a pending divide by a zero operand before doPendingOperation runs, so number1, the
     * displays and the pending operator stay as they were and the operand can be edited.
     */
    boolean divisionByZero() {
        // Reads number2, so callers parse the new operand into number2 before calling.
        if (number2 == 0.0 && pendingOperation.equals("divide")) {
            Toast.makeText(getActivity(), "Division by Zero not allowed", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Removes one character from the operand text and one from the displayed expression together.
     * While hiddenView holds text, displayView ends with that same text, because every key that
     * fills hiddenView writes the same characters to displayView. Trimming one character from each
     * therefore keeps the two in step.
     */
    public void doBackSpace(TextView hiddenView, TextView displayView) {

        String hiddenStr = hiddenView.getText().toString();
        String displayStr = displayView.getText().toString();

        if (hiddenStr.length() > 0) {

            String lastChar = displayStr.substring(displayStr.length() - 1);

            // Deleting the dot unlocks the dot key, so the operand can take a new one.
            if (lastChar.equals(".")) {
                dotLocked = false;
            }

            hiddenStr = hiddenStr.substring(0, hiddenStr.length() - 1);
            hiddenView.setText(hiddenStr);
            displayStr = displayStr.substring(0, displayStr.length() - 1);
            displayView.setText(displayStr);
        }
        // Also reached when the operand was already empty, e.g. right after "5+", so backspace
        // there clears both flags without touching either view.
        if (hiddenStr.length() == 0) {
            // With the operand empty, this blocks add, multiply, divide and equals, so they never
            // parse an empty string.
            firstInputIsSet = false;
            secondInputIsSet = false;

        }
    }

    /**
     * Rounds value to places decimals with HALF_UP, or to a whole number when it has no fractional
     * part. new BigDecimal(double) takes the exact binary value, so 0.1 + 0.2, stored as
     * 0.30000000000000004, rounds at 8 places to 0.3. A negative places value is rejected before
     * any work is done.
     */
    double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        // The int cast truncates toward zero, so secondPart keeps the sign of value: -2.5 gives -2
        // and -0.5.
        int firstPart = (int) value;
        double secondPart = value - firstPart;
        BigDecimal bd = new BigDecimal(value);

        if (secondPart == 0) {

            bd = bd.setScale(0, RoundingMode.HALF_UP);   //rounds to integer if value has no decimal places

        } else {

            bd = bd.setScale(places, RoundingMode.HALF_UP);

        }

        // Converts the rounded decimal back to the nearest double, which String.valueOf then
        // prints for display.
        return bd.doubleValue();
    }

    /**
     * Loads the stored memory value as the current operand.
     */
    class Memory_Recall_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Zero counts as an empty memory, so the key does nothing until M+ has stored a
            // non-zero result.
            if (memory != 0.0) {
                // Right after an operator, the memory value is appended to the expression, e.g.
                // "5+" becomes "5+2.5". At any other time it replaces both views, including a
                // half-typed operand or expression.
                if (!operatorJustPressed) {
                    inputView.setText("");
                    hiddenTextView.setText("");
                }
                // Whole values print without ".0", so 4.0 shows as 4.
                if (memory % 1 == 0) {
                    hiddenTextView.setText(String.valueOf((long) memory));
                    inputView.append(String.valueOf((long) memory));
                } else {
                    hiddenTextView.setText(String.valueOf(round(memory, decimalPlaces)));
                    inputView.append(String.valueOf(round(memory, decimalPlaces)));
                }
                // Makes the next digit or dot replace the recalled value instead of extending it.
                memoryRecallJustPressed = true;
                operatorJustPressed = false;
                // The recalled value counts as an operand, so operators can use it, and so can
                // equals when it follows an operator.
                firstInputIsSet = true;
                if (operatorIsSet) {
                    secondInputIsSet = true;
                }
            }
        }
    }

    /**
     * Clears only the current entry. Unlike Clear, it keeps number1, resultView, memory and
     * equalToJustPressed.
     */
    class Cancel_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            inputView.setText("");
            hiddenTextView.setText("");
            dotLocked = false;
            // With the pending operation dropped and operatorIsSet false, the next digits start a
            // new first operand.
            pendingOperation = "";
            firstInputIsSet = false;
            operatorIsSet = false;
            secondInputIsSet = false;
            operatorJustPressed = false;

        }
    }

    /**
     * Copies the last result into memory, replacing any earlier value, and reports what memory
     * holds.
     */
    class Memory_Add_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // A zero result is not stored, so memory keeps its previous value and the toast shows
            // that value.
            if (doubleResult != 0.0) {
                memory = doubleResult;
            }
            Toast.makeText(getActivity(), "Memory = " + String.valueOf(round(memory, decimalPlaces)), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Forwards to doBackSpace, which also updates dotLocked and the input flags.
     */
    class BackSpace_Button_Clicker implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            doBackSpace(hiddenTextView, inputView);
        }
    }


    /**
     * Unlike the other operators, this one does not require firstInputIsSet, so it can start an
     * expression.
     */
    class Subtract_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!operatorJustPressed) {     //this prevents consecutive repeat clicks on operator buttons beyond first

                // With an operand typed after a pending operator, the two are folded. Example:
                // number1 8, pending "multiply" and a typed 3 give number1 24, shown as "24" in
                // both views, and "-" is then appended to make "24-".
                if (secondInputIsSet) {
                    number2 = Double.parseDouble(hiddenTextView.getText().toString());
                    if (divisionByZero()) {
                        return;
                    }
                    doPendingOperation();
                    number1 = doubleResult;
                    intResult = (long) doubleResult;

                    if (doubleResult % 1 == 0) {     //if no decimal place exists
                        resultView.setText(String.valueOf(intResult));
                        inputView.setText(String.valueOf(intResult));
                    } else {
                        resultView.setText(String.valueOf(round(doubleResult, decimalPlaces)));
                        inputView.setText(String.valueOf(round(doubleResult, decimalPlaces)));
                    }

                } else if (firstInputIsSet) {
                    // Only the first operand exists, so it becomes number1.
                    number1 = Double.parseDouble(hiddenTextView.getText().toString());
                }
                // When no operand has been typed, number1 is left as it is, so after startup or
                // Clear, a leading minus, then 5 and equals computes 0 - 5 = -5. The operand view
                // is emptied so the following digits build number2.
                hiddenTextView.setText("");
                inputView.append("-");
                pendingOperation = "subtract";
                // Forced true so that digits typed next are counted as the second operand, through
                // operatorIsSet.
                firstInputIsSet = true;
                secondInputIsSet = false;
                equalToJustPressed = false;
                operatorIsSet = true;
                operatorJustPressed = true;
                dotLocked = false;
                memoryRecallJustPressed = false;

            }
        }
    }

    /**
     * Requires a first operand and no operator immediately before; otherwise the click is ignored.
     */
    class Add_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!operatorJustPressed && firstInputIsSet) {
                if (secondInputIsSet) {
                    number2 = Double.parseDouble(hiddenTextView.getText().toString());
                    if (divisionByZero()) {
                        return;
                    }
                    doPendingOperation();
                    number1 = doubleResult;
                    // intResult is shown only when doubleResult has no fraction: 2.5 + 1.5 = 4.0
                    // shows "4", while 2.5 + 1 takes the rounded branch and shows "3.5".
                    intResult = (long) doubleResult;

                    if (doubleResult % 1 == 0) {     //if no decimal place exists
                        resultView.setText(String.valueOf(intResult));
                        inputView.setText(String.valueOf(intResult));
                    } else {
                        resultView.setText(String.valueOf(round(doubleResult, decimalPlaces)));
                        inputView.setText(String.valueOf(round(doubleResult, decimalPlaces)));
                    }
                } else {
                    // No operand after an operator yet, so the typed text is the first operand.
                    // After equals, this text is the result left in hiddenTextView, which lets a
                    // calculation continue from that result.
                    number1 = Double.parseDouble(hiddenTextView.getText().toString());
                }

                hiddenTextView.setText("");
                inputView.append("+");
                pendingOperation = "add";
                firstInputIsSet = true;
                secondInputIsSet = false;
                equalToJustPressed = false;
                operatorIsSet = true;
                dotLocked = false;
                operatorJustPressed = true;
                memoryRecallJustPressed = false;

            }
        }
    }

    /**
     * Same fold-then-queue steps as Add; the expression shows multiplication as "x".
     */
    class Multiply_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!operatorJustPressed && firstInputIsSet) {
                if (secondInputIsSet) {
                    number2 = Double.parseDouble(hiddenTextView.getText().toString());
                    if (divisionByZero()) {
                        return;
                    }
                    doPendingOperation();
                    // intResult is taken before number1 is updated here, but both read the same
                    // doubleResult, so the order of the two lines does not change anything.
                    intResult = (long) doubleResult;
                    number1 = doubleResult;

                    if (doubleResult % 1 == 0) {     //if no decimal place exists
                        resultView.setText(String.valueOf(intResult));
                        inputView.setText(String.valueOf(intResult));
                    } else {
                        resultView.setText(String.valueOf(round(doubleResult, decimalPlaces)));
                        inputView.setText(String.valueOf(round(doubleResult, decimalPlaces)));
                    }
                } else {
                    number1 = Double.parseDouble(hiddenTextView.getText().toString());
                }

                hiddenTextView.setText("");
                inputView.append("x");
                pendingOperation = "multiply";
                secondInputIsSet = false;
                firstInputIsSet = true;
                equalToJustPressed = false;
                operatorIsSet = true;
                dotLocked = false;
                operatorJustPressed = true;
                memoryRecallJustPressed = false;

            }

        }
    }

    /**
     * divisionByZero looks at the operation already pending, so "8-0" followed by this key folds
     * normally. The zero check applies only to the fold made after a divide is queued. The
     * expression shows division as "%".
     */
    class Divide_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!operatorJustPressed && firstInputIsSet) {
                if (secondInputIsSet) {
                    number2 = Double.parseDouble(hiddenTextView.getText().toString());
                    if (divisionByZero()) {
                        return;
                    }
                    doPendingOperation();
                    number1 = doubleResult;
                    intResult = (long) doubleResult;

                    if (doubleResult % 1 == 0) {     //if no decimal place exists
                        resultView.setText(String.valueOf(intResult));
                        inputView.setText(String.valueOf(intResult));
                    } else {
                        resultView.setText(String.valueOf(round(doubleResult, decimalPlaces)));
                        inputView.setText(String.valueOf(round(doubleResult, decimalPlaces)));
                    }
                } else {
                    number1 = Double.parseDouble(hiddenTextView.getText().toString());
                }

                hiddenTextView.setText("");
                inputView.append("%");
                pendingOperation = "divide";
                firstInputIsSet = true;
                secondInputIsSet = false;
                operatorIsSet = true;
                equalToJustPressed = false;
                dotLocked = false;
                operatorJustPressed = true;
                memoryRecallJustPressed = false;

            }

        }
    }

    /**
     * Full reset: unlike Cancel, it also zeroes both operands, the result and the memory, and
     * empties resultView.
     */
    class Clear_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            firstInputIsSet = false;
            operatorIsSet = false;
            secondInputIsSet = false;
            operatorJustPressed = false;
            dotLocked = false;
            equalToJustPressed = false;

            inputView.setText("");
            resultView.setText("");
            hiddenTextView.setText("");
            number1 = 0.0;
            number2 = 0.0;
            doubleResult = 0.0;
            intResult = 0;
            memory = 0.0;
            pendingOperation = "";

        }
    }

    /**
     * Folds the pending operation with the second operand and shows the result in all three views.
     */
    class EqualTo_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Needs an operand after an operator. Pressing equals again right away does nothing,
            // because the last operation is not repeated.
            if (secondInputIsSet && !equalToJustPressed) {

                number2 = Double.parseDouble(hiddenTextView.getText().toString());
                if (divisionByZero()) {
                    return;
                }
                doPendingOperation();
                intResult = (long) doubleResult;

                if (doubleResult % 1 == 0) {     //if no decimal place exists
                    resultView.setText(String.valueOf(intResult));
                    inputView.setText(String.valueOf(intResult));
                    // hiddenTextView gets the result too, so a following operator parses it as
                    // number1 and backspace can edit it.
                    hiddenTextView.setText(String.valueOf(intResult));

                } else {
                    resultView.setText(String.valueOf(round(doubleResult, decimalPlaces)));
                    inputView.setText(String.valueOf(round(doubleResult, decimalPlaces)));
                    hiddenTextView.setText(String.valueOf(round(doubleResult, decimalPlaces)));

                }
                // number1 keeps the full-precision value. A later operator re-parses the displayed
                // text into number1 instead, so a calculation continues from the rounded value.
                number1 = doubleResult;

                dotLocked = false;
                // operatorIsSet and secondInputIsSet become false while firstInputIsSet stays
                // true, so the result acts as a first operand; a following digit, dot or MR
                // replaces it.
                equalToJustPressed = true;
                operatorIsSet = false;
                secondInputIsSet = false;
            }

        }
    }

    /**
     * Adds a decimal point unless the current operand already has one.
     */
    class Dot_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (!dotLocked) {

                // After equals or MR, the dot starts a new operand holding only "." and clears
                // both IsSet flags; digit keys in the same situation leave those flags alone.
                if (equalToJustPressed || memoryRecallJustPressed) {
                    inputView.setText("");
                    hiddenTextView.setText("");
                    equalToJustPressed = false;
                    memoryRecallJustPressed = false;
                    firstInputIsSet = false;
                    secondInputIsSet = false;

                }
                inputView.append(".");
                hiddenTextView.append(".");
                // dotLocked is set without setting firstInputIsSet, so a lone "." does not count
                // as an operand.
                dotLocked = true;
            }
        }
    }

    /**
     * Digit keys share one pattern. After equals or MR, both views are cleared so the digit starts
     * a fresh number; otherwise the digit is appended to the expression and to the operand.
     */
    class Zero_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (equalToJustPressed || memoryRecallJustPressed) {
                inputView.setText("");
                hiddenTextView.setText("");
                equalToJustPressed = false;
                memoryRecallJustPressed = false;
            }
            inputView.append("0");
            hiddenTextView.append("0");
            // Any digit ends a run of operators, so operators work again. Once an operator is set,
            // the digit also marks the second operand as present, which enables equals and a fold
            // on the next operator.
            operatorJustPressed = false;
            firstInputIsSet = true;
            if (operatorIsSet) {
                secondInputIsSet = true;
            }
        }
    }

    class Nine_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (equalToJustPressed || memoryRecallJustPressed) {
                inputView.setText("");
                hiddenTextView.setText("");
                equalToJustPressed = false;
                memoryRecallJustPressed = false;
            }
            inputView.append("9");
            hiddenTextView.append("9");
            operatorJustPressed = false;
            firstInputIsSet = true;
            if (operatorIsSet) {
                secondInputIsSet = true;
            }
        }
    }

    class Eight_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Only the views and these two flags are reset. After equals, operatorIsSet is already
            // false, so the new digits form a first operand; after MR that followed an operator,
            // they form the second.
            if (equalToJustPressed || memoryRecallJustPressed) {
                inputView.setText("");
                hiddenTextView.setText("");
                equalToJustPressed = false;
                memoryRecallJustPressed = false;
            }
            inputView.append("8");
            hiddenTextView.append("8");
            operatorJustPressed = false;
            firstInputIsSet = true;
            if (operatorIsSet) {
                secondInputIsSet = true;
            }
        }
    }

    class Seven_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (equalToJustPressed || memoryRecallJustPressed) {
                inputView.setText("");
                hiddenTextView.setText("");
                equalToJustPressed = false;
                memoryRecallJustPressed = false;
            }
            inputView.append("7");
            hiddenTextView.append("7");
            operatorJustPressed = false;
            firstInputIsSet = true;
            if (operatorIsSet) {
                secondInputIsSet = true;
            }
        }
    }

    class Six_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (equalToJustPressed || memoryRecallJustPressed) {
                inputView.setText("");
                hiddenTextView.setText("");
                equalToJustPressed = false;
                memoryRecallJustPressed = false;
            }
            inputView.append("6");
            hiddenTextView.append("6");
            operatorJustPressed = false;
            firstInputIsSet = true;
            if (operatorIsSet) {
                secondInputIsSet = true;
            }
        }
    }

    class Five_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (equalToJustPressed || memoryRecallJustPressed) {
                inputView.setText("");
                hiddenTextView.setText("");
                equalToJustPressed = false;
                memoryRecallJustPressed = false;
            }
            inputView.append("5");
            hiddenTextView.append("5");
            operatorJustPressed = false;
            firstInputIsSet = true;
            if (operatorIsSet) {
                secondInputIsSet = true;
            }
        }
    }

    class Four_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (equalToJustPressed || memoryRecallJustPressed) {
                inputView.setText("");
                hiddenTextView.setText("");
                equalToJustPressed = false;
                memoryRecallJustPressed = false;
            }
            inputView.append("4");
            hiddenTextView.append("4");
            operatorJustPressed = false;
            firstInputIsSet = true;
            if (operatorIsSet) {
                secondInputIsSet = true;
            }
        }
    }

    class Three_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (equalToJustPressed || memoryRecallJustPressed) {
                inputView.setText("");
                hiddenTextView.setText("");
                equalToJustPressed = false;
                memoryRecallJustPressed = false;
            }
            inputView.append("3");
            hiddenTextView.append("3");
            operatorJustPressed = false;
            firstInputIsSet = true;
            if (operatorIsSet) {
                secondInputIsSet = true;
            }
        }
    }

    class Two_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (equalToJustPressed || memoryRecallJustPressed) {
                inputView.setText("");
                hiddenTextView.setText("");
                equalToJustPressed = false;
                memoryRecallJustPressed = false;
            }
            inputView.append("2");
            hiddenTextView.append("2");
            operatorJustPressed = false;
            firstInputIsSet = true;
            if (operatorIsSet) {
                secondInputIsSet = true;
            }
        }
    }

    /**
     * Example of the shared pattern: 1, +, 2 leaves inputView "1+2", hiddenTextView "2", number1
     * at 1 and both IsSet flags true, ready for equals.
     */
    class One_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (equalToJustPressed || memoryRecallJustPressed) {
                inputView.setText("");
                hiddenTextView.setText("");
                equalToJustPressed = false;
                memoryRecallJustPressed = false;
            }
            inputView.append("1");
            hiddenTextView.append("1");
            operatorJustPressed = false;
            firstInputIsSet = true;
            if (operatorIsSet) {
                secondInputIsSet = true;
            }
        }
    }
}
