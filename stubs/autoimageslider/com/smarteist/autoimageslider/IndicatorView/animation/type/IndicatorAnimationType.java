package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * Stand-in for the autoimageslider library's IndicatorAnimationType (com.github.smarteist:
 * autoimageslider, which no registry serves), with the one type the app picks. The stand-in's
 * indicator dots switch colour without animating.
 */
public enum IndicatorAnimationType {
    WORM
}
