// Stand-in for the image picker library's image source (ImageProvider) under the app's name; a stand-in.
package sources;

/** Where the picker takes the image from. */
public enum PickerSource {
    GALLERY,
    CAMERA
}
