/*
 * The teacher's landing screen. It puts TeacherHomeFragment2 in the container on start and offers
 * four options-menu entries. The homework entry swaps a fragment into the same container on the
 * back stack. The other three entries start other screens, and the ECA target is chosen by a saved
 * preference. Any other menu id falls through to the base class.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.teacher.teacherhome.TeacherHomeFragment2;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherECAProcessActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkFragment;
import com.jalvivio.schoolapp.utils.SharedKeys;

public class TeacherLandingActivity extends BaseActivity {
    /**
     * These ids are both the menu item ids and the cases below. The tests click menu items through
     * them.
     */
    public static final int MENU_SWITCH_LANGUAGE = 1, MENU_HOMEWORK = 2, MENU_MY_ATTENDANCE = 3, MENU_ECA = 4;

    @Override
    public int myLayout() {
        return R.layout.activity_landing;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Teacher", false);
        // This first fragment is not added to the back stack, so Back leaves the screen instead of
        // emptying the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new TeacherHomeFragment2()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every item has order 0, so the menu keeps the order of these add calls: Homework first,
        // Switch language last.
        menu.add(0, MENU_HOMEWORK, 0, "Homework");
        menu.add(0, MENU_MY_ATTENDANCE, 0, "My attendance");
        menu.add(0, MENU_ECA, 0, "ECA / Portfolio");
        menu.add(0, MENU_SWITCH_LANGUAGE, 0, "Switch language");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_HOMEWORK:
                // On the back stack, so Back returns from the homework page to the home fragment.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new TeacherHomeworkFragment()).addToBackStack(null).commit();
                return true;
            case MENU_MY_ATTENDANCE:
                // The "caller" extra tells TurnOnLocationActivity that it was opened for the
                // teacher's own attendance.
                startActivity(new Intent(this, TurnOnLocationActivity.class).putExtra("caller", TurnOnLocationActivity.teacher_my_attendance));
                return true;
            case MENU_ECA:
                // Only the exact value "y" picks ECAProcessActivity. Any other saved value opens
                // TeacherECAProcessActivity.
                boolean classTeacher = getPref(SharedKeys.IsClassTeacher).equals("y");
                startActivity(new Intent(this, classTeacher ? ECAProcessActivity.class : TeacherECAProcessActivity.class));
                return true;
            case MENU_SWITCH_LANGUAGE:
                startActivity(new Intent(this, SwitchLanguageActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
