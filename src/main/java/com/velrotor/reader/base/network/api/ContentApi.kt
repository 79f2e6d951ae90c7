package com.velrotor.reader.base.network.api

/**
 * The backend's content endpoints (Retrofit).
 */
interface ContentApi
