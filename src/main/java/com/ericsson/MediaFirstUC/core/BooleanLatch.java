/*
 * A reusable gate: await and awaitTimeout block until open is called, and close shuts it again;
 * every change happens under one lock, so waiters see it.
 */
package com.ericsson.MediaFirstUC.core;

public class BooleanLatch {
	private final Object lock = new Object();
	private volatile boolean open = false;

	public BooleanLatch(boolean open) {
		this.open = open;
	}

	public void await() throws InterruptedException {
		synchronized (lock) {
			while (!open) {
				lock.wait();
			}
		}
	}

	public boolean awaitTimeout(long timeoutMillis) throws InterruptedException {
		synchronized (lock) {
			if (open) {
				return true;
			}
			// A zero or negative timeout returns the current state at once, instead of waiting
			// without limit as wait(0) would.
			if (timeoutMillis > 0) {
				lock.wait(timeoutMillis);
			}
			return open;
		}
	}

	public void open() {
		synchronized (lock) {
			open = true;
			lock.notifyAll();
		}
	}

	public void close() {
		synchronized (lock) {
			open = false;
		}
	}
}
