/*
 * Turns the list of unsubscription reason results into a list of MonAvisUnsubscriptionsResult, one
 * per entry, keeping each entry's code and name and the input order.
 */
package com.emp.data.graphql.mappers;

import com.emp.domain.graphql_values.custom_objects.MonAvisUnsubscriptionsResult;
import com.emp.monavis.legacy.UnsubscriptionReasonsQuery;

import java.util.ArrayList;
import java.util.List;

public class UnsubscriptionsQueryResponseMapper {
    public static ArrayList<MonAvisUnsubscriptionsResult> getUnsubscriptionsQueryResponseObject(List<UnsubscriptionReasonsQuery.Result> input) {

        ArrayList<MonAvisUnsubscriptionsResult>  unsubscriptionResultList = new ArrayList<>();

        // An empty input yields an empty list, and the result is always a newly created ArrayList.
        for (UnsubscriptionReasonsQuery.Result auxUnsubscriptionResult : input) {

                MonAvisUnsubscriptionsResult aux= new MonAvisUnsubscriptionsResult(auxUnsubscriptionResult.code(),auxUnsubscriptionResult.name()
                );
                unsubscriptionResultList.add(aux);

        }
        return unsubscriptionResultList;
    }
}
