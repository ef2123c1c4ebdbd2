// Stand-in for the ImageSlideshow library's animation types (JitPack only); a stand-in.
package animations;

/** How the image slider moves from one image to the next. */
public enum SlideAnimation {
    /** The old image slides away while the new one grows and fades in behind it. */
    DEPTH_SLIDE
}
