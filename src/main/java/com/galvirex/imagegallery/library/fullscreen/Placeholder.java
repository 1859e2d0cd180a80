/*
 * Empty class with no fields or methods.
 */
package com.galvirex.imagegallery.library.fullscreen;

class Placeholder {
}
