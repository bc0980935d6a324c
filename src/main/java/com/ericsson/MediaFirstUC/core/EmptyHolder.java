/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.ericsson.MediaFirstUC.core;

class EmptyHolder {
}
