/*
 * Lets a signed-in user change the app language. The labels and page title appear in Nepali when
 * that is the stored language, and in English otherwise. Choosing a language writes the two
 * language preferences. applyCondition then picks the landing screen from the stored user type,
 * starts it as a fresh task and finishes this activity.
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
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class SwitchLanguageActivity extends BaseActivity {


	@BindView(R.id.chosepreferredlanuagetxt)
	TextView chosepreferredlanguage;
	@BindView(R.id.switchlanguagetxt)
	TextView selectLanguagetxt;

	/**
	 * English default; activityCreated swaps in the Nepali text before pageTitle reads this field.
	 */
	String title="Choose Language";




	@Override
	protected void activityCreated() {
		hideShadow();
		// An empty default means that when no language is stored, the English branch runs.
		if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage,"").equals("nepali")){
		Log.d("checker", "activityCreated: inside if condition ");
		selectLanguagetxt.setText(NepaliLanguage.languageswitch);
		chosepreferredlanguage.setText(NepaliLanguage.chosePreferredLanguage);
			title=NepaliLanguage.chooseLanguage;
		}else {
			selectLanguagetxt.setText("Switch Language");
			chosepreferredlanguage.setText("Please choose your preferred language");
		}
		// Set once the title has its language.
		pageTitle(title,true);



	}

	@OnClick(R.id.layout_english)
	public void onEnglishClick() {

		setupLanguage("english");
	}

	@OnClick(R.id.layout_nepali)
	public void onNepaliClick() {
		setupLanguage("nepali");
	}


	public void setupLanguage(String language) {
		setPref(SharedKeys.IsLanguageSelected, "y");
		// The language is saved before navigating, so the write is done before the landing screen
		// starts.
		setPref(SharedKeys.SelectedLanguage, language);

		//goes back into the corresponding page
		applyCondition();

	}

	private void applyCondition() {

		// "t" is a teacher, "s" is staff; everyone else gets the parent landing page
		switch (getPref(SharedKeys.CurrentUserType)) {

			case "t":
				Intent intent2 = new Intent(getActivityContext(), TeacherLandingActivity.class);
				// CLEAR_TASK together with NEW_TASK empties the whole back stack. Back from the
				// new landing page then leaves the app rather than returning here or to the old
				// landing page.
				intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent2);
				this.finish();
				break;
			case "s":
				Intent intent3 = new Intent(getActivityContext(), ManagementLandingActivity.class);
				intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent3);
				this.finish();
				break;
				default:
					Intent intent4 = new Intent(getActivityContext(), ParentLandingActivity.class);
					intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent4);
					this.finish();



		}
	}

	@Override public Activity getActivityContext() {
		return this;
	}

	@Override public int myLayout() {
		return R.layout.activity_switch_language;
	}
}
