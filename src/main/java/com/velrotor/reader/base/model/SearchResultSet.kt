package com.velrotor.reader.base.model

import java.io.Serializable

/**
 * Being Serializable, implementations must hold serializable results.
 */
interface SearchResultSet : Serializable {
    /**
     * Get all results for the search.
     *
     * @return List of search results.
     */
    val searchResults: List<SearchResult>

    /**
     * The search query that this result set is for.
     */
    val query: String
}
