// Stand-in for the media router's route selector: a set of control categories.
package androidx.mediarouter.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaRouteSelector {
    public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new ArrayList<String>());

    private final List<String> mControlCategories;

    MediaRouteSelector(List<String> controlCategories) {
        mControlCategories = controlCategories;
    }

    public List<String> getControlCategories() {
        return Collections.unmodifiableList(mControlCategories);
    }

    public boolean hasControlCategory(String category) {
        return mControlCategories.contains(category);
    }

    public boolean isEmpty() {
        return mControlCategories.isEmpty();
    }

    public static final class Builder {
        private final List<String> mControlCategories = new ArrayList<>();

        /**
         * A null category is stored here, while the library builder throws
         * IllegalArgumentException for it.
         */
        public Builder addControlCategory(String category) {
            if (!mControlCategories.contains(category)) {
                mControlCategories.add(category);
            }
            return this;
        }

        public MediaRouteSelector build() {
            return new MediaRouteSelector(new ArrayList<>(mControlCategories));
        }
    }
}
