/*
 * Preference screen for the lock screen, which also starts the ad, rating and analytics helpers.
 * onCreate initialises the banner, interstitial and rating managers, loads the preference XML,
 * starts KeyguardService and reads the saved photo choice. onPreferenceTreeClick counts one
 * interstitial show attempt, then opens the photo dialog, previews LockScreenActivity or stores
 * key_enable. The back button calls RateHelper.show without calling the superclass, so the
 * activity does not finish by default.
 */
package ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.birthjoketill.declare.R;
import com.umeng.analytics.MobclickAgent;

public class SettingsActivity extends PreferenceActivity {
	public static String appName = "ExampleStudio";

	/**
	 * Index of the selected item in the photo dialog; it defaults to 1 when nothing is saved.
	 */
	int photoChoice;

	/**
	 * Opens the same private file that KeyguardService reads, named from the package name plus
	 * _PRE_SETTINGS.
	 */
	final SharedPreferences.Editor newPrefsEditor() {
		SharedPreferences prefs = this.getSharedPreferences(this.getPackageName()
				+ "_PRE_SETTINGS", Context.MODE_PRIVATE);
		return prefs.edit();
	}

	static AlertDialog photoDialog = null;

	@Override
	public void onBackPressed() {
		RateHelper.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hbexcuyxco);

		BannerManager.init(this);
		// AdManager.init must come before showDelayAd, which uses the provider that init sets.
		AdManager.init(this);
		AdManager.showDelayAd();
		RateHelper.init(this);
		RateManager.setActicity(SettingsActivity.this);
		RateManager.onResume(1);

		addPreferencesFromResource(R.xml.preferences);

		Intent serviceIntent = new Intent(this, KeyguardService.class);
		serviceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.startService(serviceIntent);


		// Read current photo choice
		SharedPreferences prefs = this.getSharedPreferences(this.getPackageName()
				+ "_PRE_SETTINGS", MODE_PRIVATE);
		this.photoChoice = prefs.getInt("key_select_photo", 1);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Only id 1 builds a dialog; any other id returns null.
		switch (id) {
		case 1:
			dialog = new AlertDialog.Builder(this).setTitle(R.string.pwrzxsqfjn)
					.setSingleChoiceItems(R.array.nikztxpuap,
							this.photoChoice, new PhotoSelectListener(this))
					.setNegativeButton(R.string.iiiamltlpj, new NegativeDialogListener(this))
					.create();
			break;
		}
		return dialog;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			final Preference preference) {
		// Every preference click advances AdManager's counter, whichever item was clicked.
		AdManager.show();

		// Check which button was pressed
		if (preference == this.findPreference("key_select_photo")) {
			this.showDialog(1);
		}
		// Rate This App
		else if (preference == this.findPreference("key_rate")) {

		}
		// Share This App
		else if (preference == this.findPreference("key_share")) {

		}
		// Preview lock screen
		else if (preference == this.findPreference("key_preview")) {
			Intent lockScreenIntent = new Intent();
			lockScreenIntent.setClass(this, LockScreenActivity.class);
			this.startActivity(lockScreenIntent);
		}
		// MoreApps
		else if (preference == this.findPreference("key_moreapps")) {
		}
		// Recommended Apps
		else if (preference == this.findPreference("key_topapps")) {
		}
		// Enable Lock Screen
		else if (preference == this.findPreference("key_enable")) {
			// commit writes synchronously, so KeyguardService sees the new value on its next read.
			if (((CheckBoxPreference) preference).isChecked()) {
				SharedPreferences.Editor editor = this.newPrefsEditor();
				editor.putBoolean("key_enable", true);
				editor.commit();
			} else {
				SharedPreferences.Editor editor = this.newPrefsEditor();
				editor.putBoolean("key_enable", false);
				editor.commit();
			}
		}

		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}
}
