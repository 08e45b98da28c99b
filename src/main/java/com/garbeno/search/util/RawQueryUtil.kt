/*
 * Builds raw SQLite queries for channel and contact search. buildLikeClause splits the search text
 * into terms and emits OR'ed `LIKE ?` conditions, with one `%term%` argument per placeholder.
 * buildContactSearchQuery embeds that clause in a subquery next to FTS MATCH subqueries. It then
 * appends optional filters for owner, contact type and phone. Each statement fragment is paired
 * with its bind args, and the final argument list must follow the order in which the `?`
 * placeholders appear in the SQL text.
 */
package com.garbeno.search.util

import androidx.sqlite.db.SimpleSQLiteQuery
import com.garbeno.core.domain.model.ContactType

/**
 * Splits on single spaces and matches any term against displayName, sorted case-insensitively; "ab
 * cd" gives "displayName LIKE ? OR displayName LIKE ?" with ["%ab%", "%cd%"], while an empty query
 * gives the single argument "%%".
 */
internal fun buildChannelQuery(query: String): SimpleSQLiteQuery? {
    val clause = buildLikeClause(query, " ", listOf("displayName")) ?: return null

    return SimpleSQLiteQuery(
        """
            SELECT * FROM Channel 
            WHERE ${clause.statement} 
            ORDER BY displayName
            COLLATE NOCASE ASC  
        """.trimIndent(),
        clause.bindArgs.toTypedArray()
    )
}

/**
 * Builds a query for searching the BaseContact table by using the conventional and the FTS
 * way.
 *
 * @param query search text
 * @param typeInclusions list of allowed types ([ContactType.stringValue]) to include in the results. `null` returns all.
 * @param likeClauseStatementAndBindArgs contains the LIKE statement and the corresponding bind args
 * @param includeOnlyPersonalContacts whether the query should include all contacts or only the personal contacts
 * @param userKey the key of the logged in user
 * @param isSearchByRoleExperimentEnabled whether the search by role experiment is enabled or not
 * @param phonesOnly whether to only query for phones (i.e. exclude all email contacts)
 *
 * @return [SimpleSQLiteQuery] object or null if [likeClauseStatementAndBindArgs] is null.
 */
internal fun buildContactSearchQuery(
    query: String,
    typeInclusions: List<ContactType>?,
    likeClauseStatementAndBindArgs: SqlStatementAndBindArgs?,
    isSearchByRoleExperimentEnabled: Boolean,
    includeOnlyPersonalContacts: Boolean,
    userKey: String,
    phonesOnly: Boolean
): SimpleSQLiteQuery? {
    // With no LIKE clause there is no base condition to combine, so no query is built.
    val likeQuery = likeClauseStatementAndBindArgs ?: return null

    // Each optional condition begins with AND so it can be spliced after the mandatory WHERE
    // conditions, or omitted entirely as an empty string.
    val isNotEmailContactCondition =
        if (phonesOnly) "AND bc.`primaryPhone` NOT NULL AND bc.`primaryPhone` IS NOT '' ".replace("\n", "")
        else ""

    // Null when typeInclusions is null or empty, in which case no type filter is added.
    val typeFilterCondition = typeInClause(typeInclusions)
    val typeFilterStatement = typeFilterCondition?.let {
        """
           AND bc.`type` IN ${typeFilterCondition.statement}
        """.trimIndent()
    } ?: ""

    // Restricts results to affinity rows whose targetKey equals userKey; its single argument comes
    // from personalContactsArgs.
    val personalContactsCondition = if (includeOnlyPersonalContacts) {
        """
            AND ca.targetKey = ?
        """.trimIndent()
    } else ""
    val personalContactsArgs = if (includeOnlyPersonalContacts) listOf(userKey) else emptyList()

    // The experiment branch adds a third match path through SearchBaseContactFts, which needs one
    // extra copy of the raw query among the args.
    return if (isSearchByRoleExperimentEnabled) {
        // Order mirrors the placeholders: LIKE args, then the query for the BaseContact FTS MATCH
        // and the affinity FTS MATCH, then userKey, then type values; for query "ann" with
        // personal-only and two types: ["%ann%", "ann", "ann", userKey, type1, type2].
        val args = likeQuery.bindArgs +
            query + query + personalContactsArgs + (typeFilterCondition?.bindArgs ?: emptyList())

        SimpleSQLiteQuery(
            """
                   SELECT * FROM BaseContact as bc
                   JOIN ContactAffinity as ca ON bc.`key` = ca.`contactKey`
                   LEFT OUTER JOIN ContactAssistant as cas ON ca.`contactKey` = cas.`key`
                   LEFT OUTER JOIN ContactExecutive as cexe ON ca.`contactKey` = cexe.`key`
                   WHERE
                    (bc.`key` IN (
                        SELECT `key` FROM BaseContact 
                        WHERE ${likeQuery.statement}
                    ) 
                    OR 
                    bc.`key` IN (
                        SELECT `key` FROM SearchBaseContactFts 
                        WHERE SearchBaseContactFts MATCH ?
                    )
                    OR
                    bc.`key` IN (
                        SELECT `contactKey` FROM SearchContactAffinityFts
                        WHERE SearchContactAffinityFts MATCH ?
                    ))
                   AND bc.`state` <> 'deleted'
                   $personalContactsCondition
                   $typeFilterStatement
                   $isNotEmailContactCondition
                   
                   ORDER BY ca.`affinity` DESC, bc.`displayName` ASC
                   LIMIT 30
                   """,
            args.toTypedArray()
        )
    } else {
        // Same ordering as the experiment branch but with the query only once, since only the
        // affinity FTS MATCH placeholder exists here; results are still capped at 30 rows by
        // affinity then name.
        val args = likeQuery.bindArgs +
            query + personalContactsArgs + (typeFilterCondition?.bindArgs ?: emptyList())
        SimpleSQLiteQuery(
            """
                   SELECT * FROM BaseContact as bc
                   JOIN ContactAffinity as ca ON bc.`key` = ca.`contactKey`
                   LEFT OUTER JOIN ContactAssistant as cas ON ca.`contactKey` = cas.`key`
                   LEFT OUTER JOIN ContactExecutive as cexe ON ca.`contactKey` = cexe.`key`
                   WHERE
                    (bc.`key` IN (
                        SELECT `key` FROM BaseContact 
                        WHERE ${likeQuery.statement}
                    ) 
                    OR
                    bc.`key` IN (
                        SELECT `contactKey` FROM SearchContactAffinityFts
                        WHERE SearchContactAffinityFts MATCH ?
                    ))
                   AND bc.`state` <> 'deleted'
                   $personalContactsCondition
                   $typeFilterStatement
                   $isNotEmailContactCondition
                   
                   ORDER BY ca.`affinity` DESC, bc.`displayName` ASC
                   LIMIT 30
                """,
            args.toTypedArray()
        )
    }
}

/**
 * Produces field-major placeholders and args so they line up: fields [a, b] and query "x y" give
 * "a LIKE ? OR a LIKE ? OR b LIKE ? OR b LIKE ?" with ["%x%", "%y%", "%x%", "%y%"]; the statement
 * carries no outer parentheses, so callers wrap it themselves.
 */
internal fun buildLikeClause(
    query: String,
    delimiter: String,
    fieldNames: List<String>
): SqlStatementAndBindArgs? {
    val queries = query.split(delimiter)

    if (queries.isEmpty()) {
        return null
    }

    return SqlStatementAndBindArgs(
        statement = fieldNames.joinToString(" OR ") { fieldName ->
            likeClauseForField(queries, fieldName)
        },
        bindArgs = fieldNames.flatMap { queries.map { "%$it%" } }
    )
}

/**
 * Emits one placeholder per term; the term values themselves are supplied as bind args by the
 * caller.
 */
private fun likeClauseForField(queries: List<String>, fieldName: String): String {
    return queries.joinToString(" OR ") {
        "$fieldName LIKE ?"
    }
}

/**
 * Builds a parenthesised placeholder list with one `?` per type, such as "(?,?,?)" for three
 * types, bound to each type's stringValue in list order.
 */
private fun typeInClause(types: List<ContactType>?): SqlStatementAndBindArgs? {
    if (types.isNullOrEmpty()) return null

    val statementBuilder = StringBuilder("(")
    // Only the last index closes the parenthesis, so no trailing comma appears; a single type
    // yields "(?)".
    types.forEachIndexed { index, _ ->
        if (index == types.size - 1) {
            statementBuilder.append("?)")
        } else {
            statementBuilder.append("?,")
        }
    }

    return SqlStatementAndBindArgs(
        statement = statementBuilder.toString(),
        bindArgs = types.map { it.stringValue }
    )
}
