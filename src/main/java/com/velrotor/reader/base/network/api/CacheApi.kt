package com.velrotor.reader.base.network.api

/**
 * The backend's cache endpoints (Retrofit).
 */
interface CacheApi
