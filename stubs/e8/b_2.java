// Stand-in for the UMP consent SDK's form-dismissed / update-failure listener; a stand-in.
package e8;

/** Told when consent gathering ends; the error is null on success. */
public interface b_2 {
    void a(f_2 formError);
}
