/*
 * Opens the section database through SQLiteOpenHelper, which calls onCreate once, when the file
 * has no version yet. onCreate fills it by running the asset script's statements one by one.
 * Callers get the database through openDataBase, and the first such call runs the script.
 */
package in.co.obtato.structuralsteelmembers;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Opens the section database. On first open it is created from assets/civildata.sql, whose
 * statements end with ";".
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private Context context;

    public DatabaseHandler(Context context, String name, int version) {
        super(context, name, null, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("civildata.sql");
             Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";")) {
            while (statements.hasNext()) {
                String statement = statements.next().trim();
                // Skips the text after the last ";" and any blank piece, such as between two
                // adjacent ";".
                if (!statement.isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked because onCreate can't throw IOException; SQLiteOpenHelper runs
            // onCreate inside a transaction, so the failure leaves the version unset and the next
            // open runs the script again.
            throw new SQLException("Cannot read civildata.sql", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase openDataBase() throws SQLException {
        // Opens the database on first use and creates it if needed; later calls return the
        // helper's cached instance.
        return getReadableDatabase();
    }
}
