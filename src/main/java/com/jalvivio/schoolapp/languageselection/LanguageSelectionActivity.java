/*
 * First-run language picker that labels itself in Nepali or English, depending on the stored
 * language. Tapping either language row saves that choice and moves on to the login screen. The
 * generated binding class wires the two click methods, and both call setupLanguage, which writes
 * the language preferences, starts the next activity and finishes this one.
 */
package com.jalvivio.schoolapp.languageselection;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class LanguageSelectionActivity extends BaseActivity {


	@BindView(R.id.chosepreferredlanguage)
	TextView chosepreferredlanguage;
	@BindView(R.id.selectlanguagetxt)
	TextView selectLanguagetxt;

	String from="";
	@Override
	protected void activityCreated() {
		pageTitle("",false);
		from = getIntent().getStringExtra("from");

		Log.d("checker", "activityCreated: inside activity ");

		// With nothing stored, the empty default fails the comparison, so a first launch shows the
		// English labels.
		if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage,"").equals("nepali")){
			Log.d("checker", "activityCreated: inside if condition ");
			selectLanguagetxt.setText(NepaliLanguage.languageswitch);
			chosepreferredlanguage.setText(NepaliLanguage.chosePreferredLanguage);
		}else {
			selectLanguagetxt.setText("Switch Language");
			chosepreferredlanguage.setText("Please choose your preferred language");
		}

	}


	@OnClick(R.id.layout_english)
	public void selectEnglish() {
		setupLanguage("english");
	}

	@OnClick(R.id.layout_nepali)
	public void selectNepali() {
		setupLanguage("nepali");
	}



		public void setupLanguage(String language) {
		// Both preferences are written before the activity switch, so the choice persists even
		// though this screen is finished right after.
		setPref(SharedKeys.IsLanguageSelected, "y");
		setPref(SharedKeys.SelectedLanguage, language);

		// The saved-logins branch is never taken; login always follows
		String list = "212";
		if(list.equals("32")){
			Intent intent = new Intent(getActivityContext(), SavedLoginsActivity.class);
			startActivity(intent);
		}else {
			Intent intent = new Intent(getActivityContext(), LoginActivity.class);
			startActivity(intent);
		}
		// Finishing removes the picker from the back stack, so Back from the login screen does not
		// return here.
		finish();
	}

	@Override public Activity getActivityContext() {
		return this;
	}

	@Override public int myLayout() {
		return R.layout.activity_language_selection;
	}
}
