/*
 * Static helpers for the ads layer: one sorts player event types into playback and non-playback,
 * one probes the classpath for the IMA SDK, and one turns companion ad containers into IMA
 * companion slots. The public methods hand off to private ones that hold the logic. Slot building
 * fetches the IMA factory singleton once per container.
 */
package com.bitmovin.player.ads;

import com.bitmovin.player.api.advertising.CompanionAdContainer;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Helper methods for ads related stuff.
 */
public final class AdsUtilsKt {

    /**
     * Tested with contains, so an event type counts as playback only if it is one of these four
     * classes.
     */
    private static final List<KClass<? extends PlayerEvent>> playbackEventTypes =
            CollectionsKt.listOf(Reflection.getOrCreateKotlinClass(PlayerEvent.Play.class),
                    Reflection.getOrCreateKotlinClass(PlayerEvent.Playing.class),
                    Reflection.getOrCreateKotlinClass(PlayerEvent.Paused.class),
                    Reflection.getOrCreateKotlinClass(PlayerEvent.TimeChanged.class));

    /**
     * Check if this event type is not related to playback.
     *
     * @return true, if the event type is not related to playback, otherwise false.
     */
    public static final boolean isNotPlaybackEvent(KClass<? extends Event> receiver) {
        return checkNotPlaybackEvent(receiver);
    }

    /**
     * Gets the boolean stating if google ima is available in the default classpath.
     */
    public static final boolean isImaAvailable() {
        try {
            // Looking the class up by name avoids a hard reference, so a missing SDK shows up as
            // ClassNotFoundException, which is mapped to false.
            Class.forName("com.google.ads.interactivemedia.v3.api.AdsLoader");
            return true;
        } catch (final ClassNotFoundException classNotFound) {
            return false;
        }
    }

    /**
     * Creates a list of companion ad slots for ima.
     */
    public static final List<CompanionAdSlot> getCompanionSlots(List<CompanionAdContainer> receiver) {
        return buildCompanionSlots(receiver);
    }

    private static final boolean checkNotPlaybackEvent(KClass<? extends Event> EventType) {
        // Example: the KClass of PlayerEvent.Paused is in the list, so this returns false; an
        // event type outside the list returns true.
        return !CollectionsKt.contains(playbackEventTypes, EventType);
    }

    public static final ImaSdkFactory getImaFactory() {
        return ImaSdkFactory.getInstance();
    }

    /**
     * Yields one slot per container, in input order, and skips a container when the factory or the
     * created slot is null; an empty input gives an empty list.
     */
    private static final List<CompanionAdSlot> buildCompanionSlots(final List<CompanionAdContainer> receiver) {
        final List<CompanionAdSlot> companionAdSlots = new ArrayList<>();

        Iterator<CompanionAdContainer> container = receiver.iterator();
        while (container.hasNext()) {
            CompanionAdContainer containerElement = container.next();

            ImaSdkFactory imaSdkFactory = getImaFactory();
            final CompanionAdSlot slot = imaSdkFactory != null ? imaSdkFactory.createCompanionAdSlot() : null;

            if (slot != null) {
                // Copies the container view and its width and height from the player's container
                // onto the IMA slot.
                slot.setContainer(containerElement.getContainer());
                slot.setSize(containerElement.getWidth(), containerElement.getHeight());
                companionAdSlots.add(slot);
            }
        }

        return companionAdSlots;
    }
}
