/*
 * Injector interface that the activity component implements for ImageGalleryActivity.
 */
package com.velrotor.reader;

public interface ImageGalleryActivity_GeneratedInjector {
  void injectImageGalleryActivity(ImageGalleryActivity imageGalleryActivity);
}
