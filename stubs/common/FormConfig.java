// Stand-in for a UMP consent-form loader internal; a stand-in.
package common;

/** Configuration object of the consent-form loader. */
public class FormConfig {
}
