/*
 * Gson TypeToken subclass capturing Message as its type, also holding a CastMessageChannel
 * reference.
 */
package com.cytetor.android.imc.cast;

import com.google.gson.reflect.TypeToken;

class MessageTypeToken extends TypeToken<Message> {

    final ImcCastManager.CastMessageChannel listener;

    MessageTypeToken(ImcCastManager.CastMessageChannel listener) {
        this.listener = listener;
    }
}
