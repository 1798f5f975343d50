/*
 * Groups the window bounds, layout info, insets, configuration and density of a parent container
 * into one immutable value. Two instances are equal when all five parts are equal.
 */
package unnamed;

import android.content.res.Configuration;

public final class ParentContainerInfo {
    public final WindowRect windowBounds;
    public final LayoutState windowLayoutInfo;
    private final InsetsState windowInsets;
    private final Configuration configuration;
    private final float density;

    public ParentContainerInfo(WindowRect bounds, LayoutState windowLayoutInfo, InsetsState windowInsets, Configuration configuration, float density) {
        this.windowBounds = bounds;
        this.windowLayoutInfo = windowLayoutInfo;
        this.windowInsets = windowInsets;
        this.configuration = configuration;
        this.density = density;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParentContainerInfo)) {
            return false;
        }
        ParentContainerInfo parentContainerInfo = (ParentContainerInfo) other;
        if (!ObjectUtils.equal(this.windowBounds, parentContainerInfo.windowBounds)) {
            return false;
        }
        if (!ObjectUtils.equal(this.windowLayoutInfo, parentContainerInfo.windowLayoutInfo)) {
            return false;
        }
        if (!ObjectUtils.equal(this.windowInsets, parentContainerInfo.windowInsets)) {
            return false;
        }
        if (!ObjectUtils.equal(this.configuration, parentContainerInfo.configuration)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN but 0.0f as different from -0.0f, which matches
        // the floatToIntBits term in hashCode.
        if (Float.compare(this.density, parentContainerInfo.density) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five parts together with the multiplier 31, in the same order as equals
        // compares them, so equal instances produce equal hashes.
        return (((((((this.windowBounds.hashCode() * 31) + this.windowLayoutInfo.hashCode()) * 31) + this.windowInsets.hashCode()) * 31) + this.configuration.hashCode()) * 31) + Float.floatToIntBits(this.density);
    }

    @Override
    public final String toString() {
        WindowRect windowBounds = this.windowBounds;
        LayoutState windowLayoutInfo = this.windowLayoutInfo;
        Configuration configuration = this.configuration;
        float density = this.density;
        // The insets are read directly from the field rather than from a local copy like the other
        // four values; the output is the same.
        return "ParentContainerInfo(windowBounds=" + windowBounds + ", windowLayoutInfo=" + windowLayoutInfo + ", windowInsets=" + windowInsets + ", configuration=" + configuration + ", density=" + density + ")";
    }
}
