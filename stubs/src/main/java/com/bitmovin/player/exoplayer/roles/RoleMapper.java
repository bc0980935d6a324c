/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.exoplayer.roles;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.player.api.media.MediaTrackRole;

import java.util.ArrayList;
import java.util.List;

/** The roles of a format, from its role flags. */
public final class RoleMapper {
    public static final int ROLE_FLAG_MAIN = 1;
    public static final int ROLE_FLAG_FORCED = 1 << 1;
    public static final int ROLE_FLAG_CAPTION = 1 << 6;
    private static final String SCHEME = "urn:mpeg:dash:role:2011";

    private RoleMapper() {
    }

    public static List<MediaTrackRole> mapRoles(Format format) {
        List<MediaTrackRole> roles = new ArrayList<>();
        if ((format.roleFlags & ROLE_FLAG_MAIN) != 0) {
            roles.add(new MediaTrackRole(SCHEME, "main"));
        }
        if ((format.roleFlags & ROLE_FLAG_FORCED) != 0) {
            roles.add(new MediaTrackRole(SCHEME, "forced-subtitle"));
        }
        if ((format.roleFlags & ROLE_FLAG_CAPTION) != 0) {
            roles.add(new MediaTrackRole(SCHEME, "caption"));
        }
        return roles;
    }

    public static List<MediaTrackRole> getRoles(Format format) {
        return mapRoles(format);
    }

    public static boolean isForced(Format format) {
        return (format.roleFlags & ROLE_FLAG_FORCED) != 0;
    }
}
