// Stand-in for the ImageSlideshow library's slide model (JitPack only); a stand-in.
package slides;

/** One slide: a drawable resource. */
public class SlideItem {
    public final int imageRes;

    public SlideItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
