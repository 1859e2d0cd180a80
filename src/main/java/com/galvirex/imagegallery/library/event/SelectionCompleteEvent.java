package com.galvirex.imagegallery.library.event;

/**
 * Posted when the preview's "完成" confirms the chosen photos: the picker hands them on.
 */
public class SelectionCompleteEvent {
}
