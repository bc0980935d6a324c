/*
 * Declares an empty package-private class with no members.
 */
package com.ericsson.MediaFirstUC.voice;

class VoiceStub
{
}
