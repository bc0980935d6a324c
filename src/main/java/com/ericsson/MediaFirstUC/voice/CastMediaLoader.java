/*
 * Declares a package-private class with no fields or methods.
 */
package com.ericsson.MediaFirstUC.voice;

class CastMediaLoader {
}
