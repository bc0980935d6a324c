/*
 * Runs on a worker thread: copies the "res" assets into the native scratch directory, runs the
 * native unit tests synchronously, then deletes scratch/res with a shell rm -rf.
 */
package com.ericsson.MediaFirstUC.views;

import android.util.Log;
import android.view.View;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.FileUtilities;
import com.ericsson.MediaFirstUC.core.NativeHelper;

import java.io.IOException;

class UnitTestRunnable implements Runnable {
	final UnitTestClickListener owner; 
	final View button;

	UnitTestRunnable(UnitTestClickListener newOwner, View newView)
	{
		owner = newOwner;
		button = newView;
	}
	public void run() {
		FileUtilities.copyAssets("res", NativeHelper.getScratchDirectory());
		owner.owner.debugView.RunUnitTests();
		
		// let's try and clean-up the extracted files
		try {
			Process p = Runtime.getRuntime().exec("rm -rf " + NativeHelper.getScratchDirectory() + "/res");
			try {
				// Waiting makes the delete finish before the UI is told the run is done; the
				// finally block closes the process's three streams either way.
				p.waitFor();
			} finally {
				p.getOutputStream().close();
				p.getInputStream().close();
				p.getErrorStream().close();
			}
		} catch (IOException e) {
			Log.e(DebugView.TAG, "Error deleting temp directory");
		} catch (InterruptedException e) {
			// Restores the interrupt flag so later code on this thread can still see it.
			Thread.currentThread().interrupt();
		} finally {
			// Reached after the cleanup attempt, whether it worked, failed or was interrupted.
			AppRuntime.getActivity().runOnUiThread(new UnitTestDoneRunnable(this));
		}
	}       
}
