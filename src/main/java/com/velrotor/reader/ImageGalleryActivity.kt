/*
 * Empty activity; everything it has comes from its Hilt base class.
 */
package com.velrotor.reader

class ImageGalleryActivity : Hilt_ImageGalleryActivity()
