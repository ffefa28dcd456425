/*
 * Shows the current time and date in two text views and keeps them current. onFinishInflate finds
 * the views and applies a shared font. onAttachedToWindow registers a broadcast receiver for time,
 * time-zone and locale changes and an observer on system settings, then refreshes.
 * onDetachedFromWindow unregisters both. The receiver and observer are handed this view.
 * refreshTime re-reads the 12- or 24-hour setting on every call, so a changed setting shows on the
 * next refresh.
 */
package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.birthjoketill.declare.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ClockView extends RelativeLayout {

	private TextView timeText, dateText;
	private String timeFormat;
	private static Typeface typeface;
	private Context context;
	private ContentObserver settingsObserver;
	public ClockView(Context context) {
        this(context, null);
        this.context = context;
    }
	
	public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
	
	/**
	 * Joins the weekday and the date with a comma in the device locale. dateText must already have
	 * been found in onFinishInflate.
	 */
	private void updateDate() {
		Calendar now = Calendar.getInstance();
		String day = DateUtils.formatDateTime(getContext(), now.getTimeInMillis(),
				DateUtils.FORMAT_SHOW_WEEKDAY);
		String date = DateUtils.formatDateTime(getContext(), now.getTimeInMillis(),
				DateUtils.FORMAT_SHOW_DATE);
		
		dateText.setText(day + ", " + date);
	}
	
	/**
	 * Picks hh:mm (01 to 12) for 12-hour devices and HH:mm (00 to 23) otherwise; no AM/PM marker
	 * is added.
	 */
	final void updateTimeFormat() {
		boolean is24hour = DateFormat.is24HourFormat(getContext());
		if (!is24hour) {
			this.timeFormat = "hh:mm";
		} else {
			this.timeFormat = "HH:mm";
		}
	}
	
	/**
	 * Stores the current moment in now and recomputes the format before formatting it.
	 */
	public final void refreshTime() {
		this.now = Calendar.getInstance();
		updateTimeFormat();
		SimpleDateFormat df = new SimpleDateFormat(this.timeFormat);
		String display = df.format(now.getTime());
		timeText.setText(display);
		updateDate();
	}

	// The time change signals:
					// ACTION_TIME_CHANGED is sent when the user sets the time directly.
					// ACTION_TIMEZONE_CHANGED is sent when the user sets the time zone.
					// ACTION_TIME_TICK is sent every minute.
	private final BroadcastReceiver timeReceiver;
	final Handler handler;
	Calendar now;
	{
		this.timeReceiver = new TimeReceiver(this);
		this.handler = new Handler();
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_TIME_TICK);
		intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
		intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
		intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
		// Registers on the context kept from the constructor; onDetachedFromWindow must unregister
		// from that same context.
		this.context.registerReceiver(this.timeReceiver, intentFilter);

	    settingsObserver = new SettingsObserver(this);

		// Passing true also notifies the observer for changes below the system settings URI.
		this.context.getContentResolver().registerContentObserver(
		        Settings.System.CONTENT_URI, true,settingsObserver);

		refreshTime();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.context.unregisterReceiver(this.timeReceiver);
		this.context.getContentResolver().unregisterContentObserver(settingsObserver);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.timeText = findViewById(R.id.fjkovthued);
		this.dateText = findViewById(R.id.bjhkocyxfl);
		// Loaded once and cached in a static field that every ClockView instance shares.
		if (null==typeface) {
			typeface = Typeface.createFromAsset(this.context.getAssets(), "lightfont.otf");
		}
		this.timeText.setTypeface(ClockView.typeface);
		this.dateText.setTypeface(ClockView.typeface);
		this.now = Calendar.getInstance();
		updateTimeFormat();
		updateDate();
	}
}
