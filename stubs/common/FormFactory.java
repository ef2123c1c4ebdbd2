// Stand-in for a UMP consent-form loader internal; a stand-in.
package common;

/** Makes consent forms for the loader. */
public class FormFactory {
}
