// Stand-in for Fragmentation's DefaultHorizontalAnimator (me.yokeyword:fragmentation, not served here): only
// the no-argument constructor this app calls. Pages change without animation in this stand-in.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
