/*
 * Robolectric tests that drive the app through its screens. Each test starts an activity, types
 * into its EditText fields and clicks a button found by its visible text. It then checks which
 * activity was started, the latest toast, the saved preferences, the list contents or the newest
 * database record. logIn is built from start, type and click, while lastRecord scans the map kept
 * by the static database instance. Because that instance is static, its values outlast any single
 * activity.
 */
package com.fenlano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The toast text expected after any refused login.
     */
    static final String ERROR = "هناك مشكلة في اليوزر نيم او الباسورد";

    static <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through creation, start and resume, so its views are inflated
        // and laid out before the test touches them.
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Throws if the id is missing from the layout or is not an EditText.
     */
    static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** Clicks the button that shows this word; returns the class of the activity it starts, or null. */
    static String click(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        // Views are matched by their text, ignoring case. If nothing matches, get(0) throws, so a
        // wrong label fails the test.
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The shadow gives back the next recorded start intent, or null when the click started
        // nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Starts a new login screen on each call and returns the started activity's class name, or
     * null when the login is refused.
     */
    static String logIn(String email, String password) {
        MainActivity main = start(MainActivity.class);
        type(main, R.id.Email, email);
        type(main, R.id.Password, password);
        return click(main, "دخول");
    }

    static Object lastRecord() {
        Object last = null;
        // The map keeps insertion order, so the last key of "/a" followed by 36 hex digits or
        // dashes is the most recently inserted record.
        for (java.util.Map.Entry<String, Object> e : FirebaseDatabase.getInstance().values.entrySet())
            if (e.getKey().matches("/a[-0-9a-f]{36}")) last = e.getValue();
        return last;
    }

    @Test
    public void launcherOpensLoginScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fenlano");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Typing empty text only proves that both login fields exist as EditText; nothing more is
        // asserted.
        type(main, R.id.Email, "");
        type(main, R.id.Password, "");
    }

    @Test
    public void createAccountButtonOpensCreateAccount() {
        assertEquals(CreateAccount.class.getName(), click(start(MainActivity.class), "حساب جديد"));
    }

    @Test
    public void savingAnAccountStoresItAndWritesTheRecord() {
        int[] fields = {R.id.UserName, R.id.UserEmail, R.id.UserPassword, R.id.UserPhone, R.id.UserCity,
                R.id.UserSchool, R.id.UserSpcial, R.id.UserEdType};
        CreateAccount create = start(CreateAccount.class);
        // Field i receives "v" + i, so v1 is the email and v2 the password.
        for (int i = 0; i < fields.length; i++) type(create, fields[i], "v" + i);
        create.findViewById(R.id.radioFemale).performClick();
        // Saving returns to the login screen and keeps the email and password in preferences.
        assertEquals(MainActivity.class.getName(), click(create, "حفظ"));
        assertEquals("تم التسجيل بنجاح", ShadowToast.getTextOfLatestToast());
        assertEquals("v1", Utils.getStringPref("Email", "", create));
        assertEquals("v2", Utils.getStringPref("Pass", "", create));
        // The record holds the fields in form order with an empty password slot, and ends in 1 for
        // female. The stored value must equal this exact text.
        assertEquals("[v0, v1, , v3, v4, v5, v6, v7, 1]", lastRecord());

        create.findViewById(R.id.radioMale).performClick();
        click(create, "حفظ");
        // Choosing male and saving again writes a newer record that ends in 0.
        assertEquals("[v0, v1, , v3, v4, v5, v6, v7, 0]", lastRecord());
    }

    @Test
    public void backButtonOpensLogin() {
        assertEquals(MainActivity.class.getName(), click(start(CreateAccount.class), "رجوع"));
    }

    @Test
    public void savedAccountLogsInWhateverTheCaseAndSpaces() {
        Utils.setStringPref("Email", "Sara@mail.com", RuntimeEnvironment.getApplication());
        Utils.setStringPref("Pass", "Secret", RuntimeEnvironment.getApplication());
        assertEquals(HomeActivity.class.getName(), logIn(" SARA@mail.com ", "secret "));
        assertEquals("تم الدخول بنجاح", ShadowToast.getTextOfLatestToast());
        // A wrong password starts no activity and shows ERROR.
        assertNull(logIn("sara@mail.com", "wrong"));
        assertEquals(ERROR, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyLoginShowsErrorAndOpensNothing() {
        // Empty inputs are refused in the same way as a wrong password.
        assertNull(logIn("", ""));
        assertEquals(ERROR, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeListsTheElevenSubjects() {
        RecyclerView list = start(HomeActivity.class).findViewById(R.id.subjects);
        assertEquals(11, list.getAdapter().getItemCount());
        // findViewByPosition finds the row only because setup() already laid out the list. The
        // first row must show its name and a drawable.
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("العربي", ((TextView) first.findViewById(R.id.subname)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.subimg)).getDrawable());
    }
}
