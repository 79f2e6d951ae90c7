package com.velrotor.reader.base.model

import java.io.Serializable

/**
 * One result of a search; held by a SearchResultSet.
 */
interface SearchResult : Serializable
