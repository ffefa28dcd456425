/*
 * Home-screen widget whose button sends an explicit broadcast back to this same receiver. onUpdate
 * binds the button to that broadcast for every widget id it is given. The broadcast carries no
 * action, so onReceive sees a null action and calls updateWidget. updateWidget starts the activity
 * named by START_CLASS_NAME in a new task and rebinds the button on all instances of this widget.
 */
package ads;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.birthjoketill.declare.R;

public class ButtonWidgetProvider extends AppWidgetProvider {
    private static int LAYOUT_ID = R.layout.brmgnhrdcu;
    private static int BUTTON_ID = R.id.yrpdxcsunp;

    // Activity started when the widget is tapped
    private static String START_CLASS_NAME = "ads.SettingsActivity";

    private void updateWidget(Context context) {
        // Request code 0 and the same explicit intent as in onUpdate, so both resolve to one
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, ButtonWidgetProvider.class), 0);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LAYOUT_ID);
        remoteViews.setOnClickPendingIntent(BUTTON_ID, pendingIntent);

        Class<?> startClass = null;
        try {
            startClass = Class.forName(START_CLASS_NAME);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(context, startClass);
        // Needed because a receiver's context is not an Activity, so startActivity must open a new
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, getClass());
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // System widget broadcasts carry an action, so only the button's action-less intent
        // reaches updateWidget; super still dispatches every intent.
        if (intent.getAction() == null)
            this.updateWidget(context);
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context_, AppWidgetManager appWidgetManager_, int[] appWidgetIds_) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context_, 0, new Intent(context_, ButtonWidgetProvider.class), 0);
        RemoteViews remoteViews = new RemoteViews(context_.getPackageName(), LAYOUT_ID);
        remoteViews.setOnClickPendingIntent(BUTTON_ID, pendingIntent);
        appWidgetManager_.updateAppWidget(appWidgetIds_, remoteViews);

        super.onUpdate(context_, appWidgetManager_, appWidgetIds_);
    }
}
