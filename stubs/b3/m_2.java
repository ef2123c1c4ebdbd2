// Stand-in for the Google Mobile Ads SDK internal b3.m_2 (a component module).
package b3;

public final class m_2 {
}
