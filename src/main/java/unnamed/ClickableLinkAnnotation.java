/*
 * Link annotation value carrying a tag, optional styles and an optional interaction listener, with
 * value equality over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends LinkAnnotation {
    public final LinkInteractionListener interaction;
    public final TextLinkStyles style;
    public final String tag;

    public ClickableLinkAnnotation(String tag, TextLinkStyles style, LinkInteractionListener interaction) {
        this.tag = tag;
        this.style = style;
        this.interaction = interaction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation that = (ClickableLinkAnnotation) other;
        if (!Intrinsics.areEqual(this.tag, that.tag) || !Intrinsics.areEqual(this.style, that.style) || !Intrinsics.areEqual(this.interaction, that.interaction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over tag, style and interaction, where a null style or
        // interaction adds 0, so equal annotations hash alike as equals requires.
        int i = this.tag.hashCode() * 31;
        TextLinkStyles style = this.style;
        int iHashCode = (i + (style != null ? style.hashCode() : 0)) * 31;
        LinkInteractionListener interaction = this.interaction;
        return iHashCode + (interaction != null ? interaction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only the tag is given to the text form; style and listener are not part of it.
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }

    @Override
    public final LinkInteractionListener getInteraction() {
        return this.interaction;
    }

    @Override
    public final TextLinkStyles getStyle() {
        return this.style;
    }
}
