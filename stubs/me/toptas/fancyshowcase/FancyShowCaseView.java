// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase): the app only declares a field of this type.
package me.toptas.fancyshowcase;

public class FancyShowCaseView {
}
