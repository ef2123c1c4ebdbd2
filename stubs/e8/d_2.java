// Stand-in for the UMP consent SDK's consent-info-update success listener; a stand-in.
package e8;

/** Told when the consent information has been updated. */
public interface d_2 {
    void a();
}
