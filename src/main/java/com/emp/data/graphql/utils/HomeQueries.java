/*
 * Builds the products query for a home section. It filters by the section's product EANs and asks
 * for page 1 with a limit of 100.
 */
package com.emp.data.graphql.utils;

import com.apollographql.apollo.api.Query;
import com.emp.domain.monavis_ws.home.sections.SAZSectionContent;
import com.emp.monavis.saz.ProductsQuery;
import com.emp.monavis.saz.type.PaginationInput;
import com.emp.monavis.saz.type.ProductsFilterInput;

import java.util.Arrays;

public class HomeQueries {

    public static Query GenerateHomeSazProductsQuery(SAZSectionContent sazSectionContent) {
        PaginationInput paginationInput = PaginationInput.builder().page(1).limit(100).build();
        // Arrays.asList wraps the section's EAN array as a fixed-size list view for the filter
        // input.
        Query productsQuery = ProductsQuery.builder().pagination(paginationInput).filter(ProductsFilterInput.builder().eans(Arrays.asList(sazSectionContent.getProductEans())).build()).build();
        return productsQuery;
    }
}
