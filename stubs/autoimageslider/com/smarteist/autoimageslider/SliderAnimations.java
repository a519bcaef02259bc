package com.smarteist.autoimageslider;

/**
 * Stand-in for the autoimageslider library's SliderAnimations (com.github.smarteist:
 * autoimageslider, which no registry serves), with the one transformation the app picks: the plain
 * slide that the stand-in's pager shows.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
