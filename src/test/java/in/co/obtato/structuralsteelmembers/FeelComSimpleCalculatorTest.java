/*
 * Robolectric tests that start MainActivity, open the calculator through the grid's button and
 * type key sequences into it. Each test then checks the input line, the result line or the latest
 * toast. The press helper maps each character to a key view, so a test reads as the keys a user
 * would tap. The tests pin left-to-right evaluation, number display, division-by-zero refusal,
 * entry rules, backspace, memory, cancel and clear.
 */
package in.co.obtato.structuralsteelmembers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The calculator dialog, opened from the front grid's button and driven by its keys.
 */
@RunWith(RobolectricTestRunner.class)
public class FeelComSimpleCalculatorTest {

    /**
     * A character's index here picks the view id at the same index in KEY_IDS, so both must stay
     * in the same order; a character missing from KEYS gives index -1 and an
     * ArrayIndexOutOfBoundsException.
     */
    private static final String KEYS = "0123456789.+-*/=<CEMR";
    private static final int[] KEY_IDS = {R.id.zeroView, R.id.oneView, R.id.twoView, R.id.threeView,
            R.id.fourView, R.id.fiveView, R.id.sixView, R.id.sevenView, R.id.eightView, R.id.nineView,
            R.id.dotView, R.id.addView, R.id.subtractView, R.id.multiplyView, R.id.divideView,
            R.id.equalToView, R.id.backSpaceView, R.id.clearView, R.id.cancelView,
            R.id.memoryAddView, R.id.memoryRecallView};

    private View calculator;

    @Before
    public void openCalculator() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted to the main looper, such as pending fragment transactions, before the
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.showCalculatorButton).performClick();
        // The dialog fragment is added asynchronously, so this idle lets it commit and create its
        // view before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // Keys and text views are looked up in the dialog's own view, not the activity's.
        calculator = ((FeelComSimpleCalculator) activity.getFragmentManager().findFragmentByTag("Calculator")).getView();
    }

    /** Presses the keys: digits, ".", "+-" "*" "/", "=", "<" backspace, C clear, E cancel, M memory add, R recall. */
    private void press(String keys) {
        for (char key : keys.toCharArray()) {
            calculator.findViewById(KEY_IDS[KEYS.indexOf(key)]).performClick();
        }
    }

    private String result() {
        return ((TextView) calculator.findViewById(R.id.resultView)).getText().toString();
    }

    private String input() {
        return ((TextView) calculator.findViewById(R.id.inputView)).getText().toString();
    }

    @Test
    public void evaluatesLeftToRight() {
        // No precedence: 12+3 gives 15, then *4 gives 60.
        press("12+3*4=");
        assertEquals("60", result());
        // The 60 is carried on: 60/8 = 7.5.
        press("/8=");
        assertEquals("7.5", result());
        // 7.5-10 = -2.5.
        press("-10=");
        assertEquals("-2.5", result());
        // Shown with at most eight decimal places.
        press("1/3=");
        assertEquals("0.33333333", result());
        // Shows 0.3, not the double sum 0.30000000000000004, because of that limit.
        press("0.1+0.2=");
        assertEquals("0.3", result());
        // Whole results beyond the int range are shown and carried on whole.
        press("123456*654321=");
        assertEquals("80779853376", result());
        press("+1=");
        assertEquals("80779853377", result());
    }

    @Test
    public void refusesDivisionByZeroAndKeepsTheExpression() {
        // The input line shows division as "%", so the typed "/" appears as 5%0.
        press("5/0=");
        assertEquals("Division by Zero not allowed", ShadowToast.getTextOfLatestToast());
        assertEquals("5%0", input());
        // Clears the recorded toast, so the next check proves a new toast was shown.
        ShadowToast.reset();
        // An operator after a zero divisor is refused with the same toast, so the expression can't
        // go on.
        press("+");
        assertEquals("Division by Zero not allowed", ShadowToast.getTextOfLatestToast());
        // Backspace erases the 0 and 2 replaces it: 5/2 = 2.5.
        press("<2=");
        assertEquals("2.5", result());
        // A zero operand is refused only when it divides.
        press("C5+0/2=");
        // C clears first; then 5+0 = 5 and 5/2 = 2.5.
        assertEquals("2.5", result());
    }

    @Test
    public void entryRules() {
        // One dot per operand, a repeated operator counts once, a repeated "=" does nothing.
        press("1..5++2==");
        // Entered as 1.5+2, which gives 3.5.
        assertEquals("3.5", result());
        // A digit after "=" starts a new number, an operator carries the result on.
        press("4");
        // The 4 replaced the 3.5 rather than being appended to it.
        assertEquals("4", input());
        // The first backspace erases the 4; the second finds nothing more to erase.
        press("<<");
        // 2+2 = 4, and the "*" after "=" carries the 4 on: 4*3 = 12.
        press("2+2=*3=");
        assertEquals("12", result());
        // A dot after "=" starts a new number too, and a lone dot is no operand.
        press(".+5");
        // The dot starts a new operand after the 12, and the "+" after the lone dot is ignored, so
        // the line reads .5.
        assertEquals(".5", input());
        // Subtract may start an expression; the others need an operand first.
        press("C*-4=");
        // "*" is ignored on the empty line and "-" starts the expression, giving -4.
        assertEquals("-4", result());
    }

    @Test
    public void backspaceErasesTheOperandAndReleasesTheDot() {
        // Backspace erases the 2 of 12, leaving 1+3 = 4.
        press("12<+3=");
        assertEquals("4", result());
        // After the dot is erased a new one is allowed, so the operand becomes 1.5 and 1.5+1 =
        // 2.5.
        press("C1.<.5+1=");
        assertEquals("2.5", result());
        // An operand erased to nothing can't be used as one.
        press("C7<+=");
        // With the 7 erased there is no operand, so "+" and "=" are ignored and the line stays
        // empty.
        assertEquals("", input());
        press("3+4<5=");
        // The 4 is erased and replaced by 5: 3+5 = 8.
        assertEquals("8", result());
    }

    @Test
    public void memoryCancelAndClear() {
        press("2+3=M");
        // The toast shows memory as a double, 5.0, while the result line shows 5.
        assertEquals("Memory = 5.0", ShadowToast.getTextOfLatestToast());
        // Cancel drops the expression and keeps memory and the result line.
        press("9+E");
        assertEquals("", input());
        assertEquals("5", result());
        // R inserts the stored 5: 5+1 = 6.
        press("R+1=");
        assertEquals("6", result());
        // Recall works as the second operand too: 1+5 = 6.
        press("1+R=");
        assertEquals("6", result());
        // Clear also wipes memory, so recall then does nothing.
        press("CR");
        assertEquals("", input());
        assertEquals("", result());
    }
}
