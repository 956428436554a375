/*
 * Builds the callback for a home-section product query. When the response arrives, each product
 * result is mapped to a SAZProduct in order. The resulting list is paired with the section's label
 * in a SAZHomeSection, which is posted on the default EventBus for its subscribers.
 */
package com.emp.data.graphql.utils;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.emp.data.callbacks.ShopAdvizorCallback;
import com.emp.data.graphql.GraphQLDataSource;
import com.emp.data.graphql.mappers.ProductsMapper;
import com.emp.domain.events.SAZHomeSectionReadyEvent;
import com.emp.domain.graphql_values.SAZProduct;
import com.emp.domain.graphql_values.custom_objects.home.SAZHomeSection;
import com.emp.domain.monavis_ws.home.sections.SAZSectionContent;
import com.emp.monavis.saz.ProductsQuery;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HomeQLCallbacks {

    /**
     * The label comes from sazSectionContent and the products come only from the query's response,
     * so myQuery should be the query built for the same section content. Otherwise one section's
     * label would be posted over another section's products.
     */
    public static ShopAdvizorCallback GenerateSAZHomeProductsCallback(GraphQLDataSource graphQLDataSource, Query myQuery, SAZSectionContent sazSectionContent){
        return new ShopAdvizorCallback<ProductsQuery.Data>(graphQLDataSource) {
            @Override
            public void onSuccessfulResponse(Response response) {
                ProductsQuery.Products products = ((ProductsQuery.Data) response.getData()).products();
                ArrayList<SAZProduct> sazProducts = new ArrayList<>();
                // Result order is kept. An empty results list still produces a section with no
                // products, and that section is posted like any other.
                for(ProductsQuery.Result product : products.results()){
                    sazProducts.add(ProductsMapper.GenerateSAZProduct(product));
                }
                SAZHomeSection sazHomeSection = new SAZHomeSection(sazSectionContent.getLabelText(),sazProducts);

                EventBus.getDefault().post(new SAZHomeSectionReadyEvent(sazHomeSection));
            }

            @Override
            public void onSpecialFailure(ApolloException e) {

            }

            @Override
            public void performOperation() {
                // Passing this callback lets the same object start the request and also receive
                // its outcome in onSuccessfulResponse or onSpecialFailure.
                graphQLDataSource.performQuery(myQuery,this);
            }
        };
    }

}
