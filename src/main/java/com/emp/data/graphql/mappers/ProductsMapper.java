/*
 * Maps generated GraphQL results for products, product detail, reviews and star rating counters
 * into the app's SAZ domain objects and response wrappers. GenerateProductsQueryResponse runs each
 * entry of a product list through the summary overload of GenerateSAZProduct and pairs the
 * resulting list with pagination. The detail overload handles the by-EAN query and is also reached
 * through the overload that takes the query Data. Both product overloads fill a fresh SAZProduct
 * through setters, copy optional sub-objects only when they are present, and keep the input order
 * of images, accolades, contents, allergens and labels. No state is shared between calls, and each
 * method returns newly built objects.
 */
package com.emp.data.graphql.mappers;

import com.emp.domain.graphql_values.Accolades;
import com.emp.domain.graphql_values.ProductAggregateRating;
import com.emp.domain.graphql_values.ProductBrand;
import com.emp.domain.graphql_values.ProductComposition;
import com.emp.domain.graphql_values.ProductImage;
import com.emp.domain.graphql_values.ProductRatingsByStars;
import com.emp.domain.graphql_values.SAZAccolade;
import com.emp.domain.graphql_values.SAZAllergen;
import com.emp.domain.graphql_values.SAZAuthor;
import com.emp.domain.graphql_values.SAZCategory;
import com.emp.domain.graphql_values.SAZComment;
import com.emp.domain.graphql_values.SAZCommentsResult;
import com.emp.domain.graphql_values.SAZContent;
import com.emp.domain.graphql_values.SAZCounter;
import com.emp.domain.graphql_values.SAZGroup;
import com.emp.domain.graphql_values.SAZLabel;
import com.emp.domain.graphql_values.SAZMeasureInformation;
import com.emp.domain.graphql_values.SAZNutritionInformation;
import com.emp.domain.graphql_values.SAZPaginationObject;
import com.emp.domain.graphql_values.SAZProduct;
import com.emp.domain.graphql_values.SAZRating;
import com.emp.domain.graphql_values.response_objects.ProductReviewsResponse;
import com.emp.domain.graphql_values.response_objects.ProductsQueryResponse;
import com.emp.monavis.saz.ProductDetailByEanQuery;
import com.emp.monavis.saz.ProductsQuery;
import com.emp.monavis.saz.RatingByStarsQuery;
import com.emp.monavis.saz.ReviewsQuery;

import java.util.ArrayList;
import java.util.List;

public class ProductsMapper {

    /**
     * Summary mapping for list results. A composition is set only when a nutriscore exists, and it
     * then holds only that nutriscore, so a product whose composition lacks a nutriscore gets
     * none.
     */
    public static SAZProduct GenerateSAZProduct(ProductsQuery.Result product)
    {
        SAZProduct auxProduct = new SAZProduct();
        auxProduct.setEan(product.ean());
        auxProduct.setName(product.name());
        if(product.brand()!=null)
            auxProduct.setBrand(new ProductBrand(product.brand().name()));
        if(product.composition()!=null&&product.composition().nutritionInformation()!=null&&
                product.composition().nutritionInformation().nutriscore()!=null)
            auxProduct.setComposition(new ProductComposition(new SAZNutritionInformation(
                    product.composition().nutritionInformation().nutriscore())
            ));

        // The url is cast to String. Any exception while building an image, including a failed
        // cast, drops only that image, so the rest of the list still maps.
        ArrayList<ProductImage> auxImages = new ArrayList<>();
        for(ProductsQuery.Image image:product.images()) {
            try{
                ProductImage auxImage = new ProductImage(image.type(),(String)image.url());
                auxImages.add(auxImage);
            }catch (Exception e){
                // images that cannot be mapped are skipped
            }
        }
        auxProduct.setImages(auxImages);
        // The aggregate rating is passed as count, average and text, in that order. With no
        // rating, the product's field is not set.
        if(product.aggregateRating()!=null)
            auxProduct.setAggregateRating(new ProductAggregateRating(
                    product.aggregateRating().ratingCount(),
                    product.aggregateRating().average(),
                    product.aggregateRating().ratingText() )
            );

        ArrayList<Accolades> auxAccolades = new ArrayList<>();
        // An entry whose inner accolade is null is left out of the list and logged with the
        // product's EAN, which was already set above.
        for (ProductsQuery.Accolade accolade:product.accolades()){
            if(accolade.accolade()!=null)
                auxAccolades.add(new Accolades(new SAZAccolade(accolade.accolade().code(),accolade.accolade().name())));
            else
                System.out.println("ACMESOFT ACCOLADE A NULL EN PRODUCTO: "+auxProduct.getEan());
        }
        auxProduct.setAccolades(auxAccolades);

        return auxProduct;
    }

    /**
     * Detail mapping. Unlike the summary overload, it always sets a composition, which is empty
     * when the query returns none, and it also fills description, category and labels.
     */
    public static SAZProduct GenerateSAZProduct(ProductDetailByEanQuery.ProductByEan product)
    {
        SAZProduct auxProduct = new SAZProduct();
        auxProduct.setEan(product.ean());
        auxProduct.setName(product.name());
        auxProduct.setDescription(product.description());
        if(product.brand()!=null)
            auxProduct.setBrand(new ProductBrand(product.brand().name()));

        ProductComposition auxComposition = new ProductComposition();
        if(product.composition()!=null){
            if(product.composition().text()!=null)
                auxComposition.setText(product.composition().text());
            // When a composition exists, measure and nutrition information objects are always
            // attached, empty if the query returned none, so callers get non-null sub-objects in
            // that case.
            SAZMeasureInformation auxMeasureInformation = new SAZMeasureInformation();
            if(product.composition().measureInformation()!=null) {
                auxMeasureInformation.setText(product.composition().measureInformation().text());
                auxMeasureInformation.setLabel(product.composition().measureInformation().label());
            }
            auxComposition.setMeasureInformation(auxMeasureInformation);
            SAZNutritionInformation auxNutritionInformation = new SAZNutritionInformation();
            if(product.composition().nutritionInformation()!=null)
            {
                if(product.composition().nutritionInformation().nutriscore()!=null)
                    auxNutritionInformation.setNutriscore(product.composition().nutritionInformation().nutriscore());
                if(product.composition().nutritionInformation().contents()!=null)
                {
                    ArrayList<SAZContent> auxNutritionContents = new ArrayList<>();
                    // Each nutrition content keeps its code, quantity and measure, and its group
                    // name is wrapped in a new SAZGroup.
                    for(ProductDetailByEanQuery.Content content:product.composition().nutritionInformation().contents())
                    {
                        SAZGroup auxGroup = new SAZGroup(content.group().name());
                        SAZContent auxContent= new SAZContent(content.code(),content.quantity(),content.measure(),
                               auxGroup
                        );
                        auxNutritionContents.add(auxContent);
                    }
                    auxNutritionInformation.setContents(auxNutritionContents);
                }
                if(product.composition().nutritionInformation().allergens()!=null)
                {
                    ArrayList<SAZAllergen> auxAllergens = new ArrayList<>();
                    for(ProductDetailByEanQuery.Allergen allergen:product.composition().nutritionInformation().allergens())
                    {
                        // The allergen's GraphQL __typename is stored as the third value, after
                        // label and fontCode.
                        SAZAllergen auxAllergen = new SAZAllergen(allergen.label(),allergen.fontCode(),allergen.__typename());
                        auxAllergens.add(auxAllergen);
                    }
                    auxNutritionInformation.setAllergens(auxAllergens);
                }

            }
            auxComposition.setNutritionInformation(auxNutritionInformation);
        }
        auxProduct.setComposition(auxComposition);

        ArrayList<ProductImage> auxImages = new ArrayList<>();
        // Unlike the summary overload, no exception is caught here, so an image that fails to map
        // ends the whole call with that exception.
        for(ProductDetailByEanQuery.Image image:product.images()) {
            ProductImage auxImage = new ProductImage(image.type(),(String)image.url());
            auxImages.add(auxImage);
        }
        auxProduct.setImages(auxImages);
        if(product.aggregateRating()!=null)
            auxProduct.setAggregateRating(new ProductAggregateRating(
                    product.aggregateRating().ratingCount(),
                    product.aggregateRating().average(),
                    product.aggregateRating().ratingText() )
            );

        ArrayList<Accolades> auxAccolades = new ArrayList<>();
        // Each entry's inner accolade code and name are read directly, without the summary
        // overload's skipping of null entries.
        for (ProductDetailByEanQuery.Accolade accolade:product.accolades()){
            auxAccolades.add(new Accolades(new SAZAccolade(accolade.accolade().code(),accolade.accolade().name())));
        }
        auxProduct.setAccolades(auxAccolades);

        // Category and labels stay unset when the query returns null for them. An empty labels
        // list yields an empty list on the product.
        if(product.category()!=null)
            auxProduct.setCategory(new SAZCategory(product.category().id(),product.category().name()));


        if(product.labels()!=null)
        {
            ArrayList<SAZLabel> auxLabels = new ArrayList<>();
            for (ProductDetailByEanQuery.Label label: product.labels())
            {
                SAZGroup labelGroup = new SAZGroup(label.group().name());
                SAZLabel auxLabel = new SAZLabel(label.name(),label.description(),label.fontCode(),labelGroup);
                auxLabels.add(auxLabel);
            }
            auxProduct.setLabels(auxLabels);
        }

        return auxProduct;
    }
    /**
     * Unwraps productByEan from the query data, logging it first, and delegates to the detail
     * overload.
     */
    public static SAZProduct GenerateSAZProduct(ProductDetailByEanQuery.Data product)
    {
        System.out.println("Acquired product 1 : "+product.productByEan());
        return GenerateSAZProduct(product.productByEan());
    }

    /**
     * Pagination count, pages, prev and next are copied in that order. Each review then becomes a
     * SAZCommentsResult of author, comment and rating, kept in input order.
     */
    public static ProductReviewsResponse GenerateProductReviewsResponse(ReviewsQuery.Data product)
    {
        ProductReviewsResponse ProductReviews = new ProductReviewsResponse();
        ProductReviews.setPagination(
                new SAZPaginationObject(product.reviews().pagination().count(),
                        product.reviews().pagination().pages(),
                        product.reviews().pagination().prev(),
                        product.reviews().pagination().next()
                )
        );
        ArrayList<SAZCommentsResult> auxCommentsResult = new ArrayList<>();
        for(ReviewsQuery.Result result:product.reviews().results())
        {

            // The author's imageUrl and the comment's createdAt are cast to String before being
            // stored. A non-String value throws ClassCastException out of this method.
            SAZAuthor  auxSAZAuthor = new SAZAuthor(result.author().firstName(),
                    result.author().lastName(),
                    (String)result.author().imageUrl(),
                    result.author().platform());
            SAZComment auxSAZComent = new SAZComment(result.comment().text(),(String)result.comment().createdAt(),result.comment().certified() );
            SAZRating auxSAZRating = new SAZRating(result.rating().value());
            auxCommentsResult.add(
                    new SAZCommentsResult(auxSAZAuthor,auxSAZComent,auxSAZRating)
            );
        }
        ProductReviews.setResults(auxCommentsResult);

        return ProductReviews;

    }

    /**
     * Copies each star counter's name, count and ratio into a SAZCounter, in input order, and
     * pairs the list with the product's total as returned, without recomputing it.
     */
    public static ProductRatingsByStars GenerateRatingsByStars(RatingByStarsQuery.RatingCountersByProduct product)
    {

        ArrayList<SAZCounter> auxSAZCounter = new ArrayList<>();
        for(RatingByStarsQuery.Counter counter :product.counters())
            auxSAZCounter.add(
                    new SAZCounter(counter.name(), counter.count(), counter.ratio())
            );

        ProductRatingsByStars auxProductRatingsByStars = new ProductRatingsByStars(product.total(), auxSAZCounter);
        return auxProductRatingsByStars;
    }

    /**
     * Each result goes through the summary overload, so listed products carry at most a nutriscore
     * composition and no description, category or labels.
     */
    public static ProductsQueryResponse GenerateProductsQueryResponse (ProductsQuery.Data data)
    {
        List<ProductsQuery.Result> auxProductsList = data.products().results();

        ArrayList<SAZProduct> finalProductList= new ArrayList<>();
        for(ProductsQuery.Result result : auxProductsList)
        {
            finalProductList.add(ProductsMapper.GenerateSAZProduct(result));
        }

        // Pagination is passed through as count, pages, prev and next, the same order used for
        // reviews.
        SAZPaginationObject auxPagination = new SAZPaginationObject(data.products().pagination().count(),
                data.products().pagination().pages(),
                data.products().pagination().prev(),
                data.products().pagination().next());

        ProductsQueryResponse finalResponse = new ProductsQueryResponse(auxPagination,finalProductList);

        return finalResponse;
    }
}
