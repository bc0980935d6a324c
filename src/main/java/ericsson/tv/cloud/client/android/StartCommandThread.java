package ericsson.tv.cloud.client.android;

import android.util.Log;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Test app (meta-data TestApp=true): runs the bridge requests listed one a line in
 * testcommands.txt of the app's external files folder through the page's bridge object, and shows
 * each request, its reply and the events that follow in the table. Quits the app when the list is
 * done.
 */
public class StartCommandThread implements Runnable {
    private static final String TAG = "StartCommandThread";
    private static final String COMMAND_FILE = "testcommands.txt";

    private final MainActivity activity;
    private final StreamPlayerController playerController;
    private final MainActivity.JSInterface jsInterface;
    private final UserInterface userInterface;
    private final TableLayout tableLayout;
    private final ScrollView scrollView;

    public StartCommandThread(IWebBrowser webBrowser, MainActivity activity, StreamPlayerController playerController,
            MainActivity.JSInterface jsInterface, UserInterface userInterface, TableLayout tableLayout,
            ScrollView scrollView) {
        this.activity = activity;
        this.playerController = playerController;
        this.jsInterface = jsInterface;
        this.userInterface = userInterface;
        this.tableLayout = tableLayout;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        File file = new File(activity.getExternalFilesDir(null), COMMAND_FILE);
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                addRow("> " + line);
                addRow("< " + jsInterface.DoAction(line) + " [" + playerController.getCurrentStateName() + "]");
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot read " + file + ": " + e.getMessage());
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                userInterface.quitApp();
            }
        });
    }

    /**
     * An event callback of the player or another adapter, shown instead of being sent to the page.
     */
    public void completeAsyncCommand(String functionName, String argument) {
        addRow(functionName + "(" + argument + ")");
    }

    private void addRow(final String text) {
        Log.d(TAG, text);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tableLayout != null) {
                    TextView row = new TextView(activity);
                    row.setText(text);
                    tableLayout.addView(row);
                }
                if (scrollView != null) {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        });
    }
}
