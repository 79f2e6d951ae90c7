package com.velrotor.reader.base.utils.storage

/**
 * The app's file storage.
 */
class Storage
