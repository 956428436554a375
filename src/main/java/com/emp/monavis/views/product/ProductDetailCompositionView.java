/*
 * Fills an inflated product-detail layout with a product's measure label, Nutri-Score image,
 * ingredients, description, four headline nutrition values and grouped allergen and label tags.
 * The caller passes everything through init, which keeps the range rules, localized messages and
 * unicodes in fields for the helper methods. Each nutrition value is written as text, and its
 * colour comes from CalculateTextColor, which also renames the matching title view. Allergens are
 * filtered first and then merged with labels by displayTagsPanel, which groups them by tag type.
 * Each of init's three tag branches ends by hiding the activity's progress bar.
 */
package com.emp.monavis.views.product;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.emp.domain.graphql_values.NutritionContentRangeRules;
import com.emp.domain.graphql_values.SAZAllergen;
import com.emp.domain.graphql_values.SAZComponent;
import com.emp.domain.graphql_values.SAZContent;
import com.emp.domain.graphql_values.SAZLabel;
import com.emp.domain.graphql_values.SAZLocalizedMessage;
import com.emp.domain.graphql_values.SAZProduct;
import com.emp.domain.graphql_values.SAZSlice;
import com.emp.domain.graphql_values.SAZUnicodes;
import com.emp.domain.graphql_values.TagItem;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.utils.NutriscoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Has no content until init is called, because the layout is inflated there and not in the
 * constructors.
 */
public class ProductDetailCompositionView extends LinearLayout {

    public final static String ENERGY = "energy";
    public final static String SALT = "salt";
    public final static String FAT = "fat";
    public final static String SUGAR = "sugar";
    public final static String ALLERGENS_SECTION_TITLE = "SECTION_ALLERGENS_TITLE";
    private boolean firstTimeNutrition = true;
    private TextView energy;
    private TextView salt;
    private TextView fat;
    private TextView sugar;
    private TextView energyTitle;
    private TextView fatTitle;
    private TextView sugarTitle;
    private TextView saltTitle;
    private TextView description;
    private TextView composition;
    private TextView titleMeasureInformation;
    private ArrayList<NutritionContentRangeRules>  contentRangerules;
    private ArrayList<SAZLocalizedMessage>  localizedMessages;
    private ArrayList<SAZUnicodes>  unicodes;
    private LinearLayout allergensPanel;
    private LinearLayout tagsPanel;
    private MainActivity ctx;
    private ImageView nutriscore;


    private TextView moreInformationCompositionTab;

    public ProductDetailCompositionView(Context context) {
        super(context);
    }

    public ProductDetailCompositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductDetailCompositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run once per instance before the view is used: every view field is looked up here after
     * inflate. Calling it again inflates a second copy of the layout into this view, and
     * findViewById then returns the first copy's views.
     */
    public void init(SAZProduct product,  ArrayList<NutritionContentRangeRules> contentRangerules, ArrayList<SAZLocalizedMessage> localizedMessages, ArrayList<SAZUnicodes> unicodes, MainActivity ctx){
        this.ctx = ctx;
        this.contentRangerules=contentRangerules;
        this.localizedMessages = localizedMessages;
        this.unicodes = unicodes;
        Log.d("WALKIRIA","PRODUCT COMPOSITION: "+product.toString());
        firstTimeNutrition = true;
        inflate(this.getContext(), R.layout.product_detail_composition_view, this);

        energy = (TextView) findViewById(R.id.text_energy);
        salt= (TextView)  findViewById(R.id.text_salt);
        fat= (TextView) findViewById(R.id.text_fat);
        sugar = (TextView) findViewById(R.id.text_sugar);
        tagsPanel = (LinearLayout) findViewById(R.id.tags_panel);
        allergensPanel = (LinearLayout) findViewById(R.id.allergens_panel);
        titleMeasureInformation = (TextView) findViewById(R.id.title_measureinformation);
        // Any exception while walking composition, measure information and label hides the title.
        // The length test hides empty labels and also one-character labels.
        try{
            if(product.getComposition().getMeasureInformation().getLabel().length()>1 ){
                titleMeasureInformation.setText( product.getComposition().getMeasureInformation().getLabel());
                titleMeasureInformation.setVisibility(VISIBLE);
            }else{
                titleMeasureInformation.setVisibility(GONE);
            }
        }catch (Exception e){
            titleMeasureInformation.setVisibility(GONE);
        }

        energyTitle = (TextView) findViewById(R.id.energy_title);
        saltTitle = (TextView) findViewById(R.id.salt_title);
        fatTitle = (TextView) findViewById(R.id.fat_title);
        sugarTitle = (TextView) findViewById(R.id.sugar_title);
        description = (TextView)findViewById(R.id.text_description);
        composition =  (TextView)findViewById(R.id.text_composition);

        // Nutriscore
        nutriscore = findViewById(R.id.top_nutriscore_composition_tab);
        // When NutriscoreUtil returns no drawable for the score, the image is hidden and not left
        // empty.
        Integer horizontalDrawable = NutriscoreUtil.getHorizontalDrawable(product.getComposition().getNutritionInformation().getNutriscore());
        if(horizontalDrawable!=null){
            nutriscore.setVisibility(VISIBLE);
            nutriscore.setImageResource(horizontalDrawable);
        }else{
            nutriscore.setVisibility(GONE);
        }

        // Más información (pestaña nutricional)
        moreInformationCompositionTab = (TextView) findViewById(R.id.more_information_composition_tab);
        // The lambda captures product, so a click opens the activity's nutrition detail and loads
        // it with this product's nutrition data and composition.
        moreInformationCompositionTab.setOnClickListener(v ->{
                ctx.showNutritionalDetail();
                ctx.loadNutritionalValuesTab(product.getComposition().getNutritionInformation(), product.getComposition());
        });

        // The composition text is parsed as HTML, so markup from the data is rendered and not
        // shown as raw tags.
        if(product.getComposition()!=null&&product.getComposition().getText()!=null&& product.getComposition().getText().length()>0){
            composition.setText(Html.fromHtml(product.getComposition().getText()));
            findViewById(R.id.title_ingredients).setVisibility(VISIBLE);
        }else{
            findViewById(R.id.title_ingredients).setVisibility(GONE);
        }

        if(product.getDescription()!=null&& product.getDescription().length()>0){

            description.setText(Html.fromHtml(product.getDescription()));
            findViewById(R.id.title_description).setVisibility(VISIBLE);
        }else{
            findViewById(R.id.title_description).setVisibility(GONE);
        }

        // Información nutricional

        if(product.getComposition().getNutritionInformation().getContents().size()>0){

                // Only the four exact codes are matched, so codes in other cases or spellings are
                // skipped. If a code appears twice, the later entry overwrites the earlier one's
                // text and colour.
                for(SAZContent sazContent:product.getComposition().getNutritionInformation().getContents()){
                    if(sazContent.getCode().equals(ENERGY)){

                        initializeValueKcal (energy, sazContent, energyTitle);
                    }else
                    if(sazContent.getCode().equals(SUGAR)){

                        initializeValue(sugar, sazContent, sugarTitle);
                    }else
                    if(sazContent.getCode().equals(SALT)){

                        initializeValue(salt,sazContent, saltTitle);
                    }else
                    if(sazContent.getCode().equals(FAT)){

                        initializeValue(fat, sazContent, fatTitle);
                    }
                }

            // The whole nutrition block, including the more-information link, is shown only when
            // at least one content exists, even if none of the four codes matched.
            findViewById(R.id.nutritional_values_layout).setVisibility(VISIBLE);
            findViewById(R.id.nutritional_values_titles).setVisibility(VISIBLE);
            moreInformationCompositionTab.setVisibility(VISIBLE);
            findViewById(R.id.nutritional_values_values).setVisibility(VISIBLE);

            }else{
            findViewById(R.id.nutritional_values_layout).setVisibility(GONE);
            findViewById(R.id.nutritional_values_titles).setVisibility(GONE);
            moreInformationCompositionTab.setVisibility(GONE);
            findViewById(R.id.nutritional_values_values).setVisibility(GONE);
            }


        // Alérgenos y etiquetas
            if(product.getComposition()!=null&&product.getComposition().getNutritionInformation()!=null&&product.getComposition().getNutritionInformation().getAllergens().size()>0) {
                tagsPanel.setVisibility(VISIBLE);
                System.out.println("WALKIRIA ALLERGENS: TAG VISIBLE");
                // Only allergens that pass processListAllergens go to the panel, but the panel is
                // made visible before that filtering, so it shows even when the filter keeps
                // nothing.
                displayTagsPanel(processListAllergens(product.getComposition().getNutritionInformation().getAllergens()), product.getLabels());
            }else if(product.getLabels()!=null&&product.getLabels().size()>0){
                // Shows labels only and leaves tagsPanel's visibility as the layout set it.
                displayTagsPanel(null, product.getLabels());
            }
            else{
                tagsPanel.setVisibility(GONE);
                ctx.runOnUiThread(() -> ctx.showProgressBar(false));
            }
    }

    /**
     * Returns a new list in input order. An allergen is kept only when its font code is neither
     * null nor the literal text "null" and its GraphQL typename is exactly
     * PRODUCT_ALLERGEN_RELATION. An empty input gives an empty list.
     */
    private ArrayList<SAZAllergen> processListAllergens(ArrayList<SAZAllergen> allergens) {
        ArrayList<SAZAllergen> toReturn = new ArrayList<>();
        for(SAZAllergen allergen : allergens){
            if(allergen.getFontCode()!=null && !allergen.getFontCode().equals("null")){
                if(allergen.get__typename().equals(PRODUCT_ALLERGEN_RELATION)){
                    System.out.println("WALKIRIA ALLERGENS TO SHOW: "+allergen);
                    toReturn.add(allergen);
                }
            }
        }

        return toReturn;
    }

    private final static String PRODUCT_ALLERGEN_RELATION = "ProductAllergenRelation";
    private void initializeValue(TextView view, SAZContent sazContent, TextView viewTitle){
        // Every dot in the formatted text becomes a comma, including any dot in the measure. For
        // example, quantity 1.5 and measure g gives "1,5 g".
        view.setText(String.format("%s %s", sazContent.getQuantity(), sazContent.getMeasure()).replace(".",","));
        view.setTextColor(Color.parseColor(CalculateTextColor(sazContent, viewTitle)));
    }

    private void initializeValueKcal(TextView view, SAZContent sazContent, TextView viewTitle){
        // The cast drops the fraction instead of rounding. For example, 245.7 with measure kcal
        // shows "245 kcal", and 0.9 shows "0 kcal".
        view.setText(String.format("%s %s", (int)sazContent.getQuantity(), sazContent.getMeasure()).replace(".",","));
        view.setTextColor(Color.parseColor(CalculateTextColor(sazContent,viewTitle)));
    }


    // Color del tramo en el que cae la cantidad; también pone el nombre del componente en el título. Rojo por defecto.
    private String CalculateTextColor(SAZContent sazContent, TextView view){

        // Only the first rule set is consulted. When the list or its components are missing, no
        // title is renamed and the default colour is returned.
        if(contentRangerules!=null&& !contentRangerules.isEmpty() && contentRangerules.get(0)!=null && contentRangerules.get(0).getComponents()!=null){
        for(SAZComponent component: contentRangerules.get(0).getComponents()){
            // Matches on code, and the title gets the component's name before any slice is
            // checked, so the title changes even when no slice fits.
            if(component.getCode().equals(sazContent.getCode())){

                double cantidadContent = sazContent.getQuantity();
                view.setText(component.getName());

                for(SAZSlice slice : component.getSlices()){

                    // Both bounds are inclusive and the first matching slice wins. With slices
                    // [0,3] and [3,10], a quantity of 3 takes the first slice's colour and 5 takes
                    // the second. A quantity outside every slice falls through to the default
                    // colour.
                    if(slice.getMax()>=cantidadContent&&slice.getMin()<=cantidadContent){
                        // The returned string goes to Color.parseColor, which throws
                        // IllegalArgumentException if it is not a colour format that method
                        // accepts.
                        return slice.getColor().toString();
                    }
                }
            }
        }
        }

        return "#DD2828";
    }

    /**
     * Maps each code to its message. When a code repeats, the last message wins.
     */
    public HashMap<String, String> convertListToHashmap(List<SAZLocalizedMessage> al) {
        HashMap<String, String> rv = new HashMap<>();

        for(SAZLocalizedMessage localizedMessage : al) {
            rv.put(localizedMessage.getCode(), localizedMessage.getMessage());
        }

        return rv;
    }

    private void displayTagsPanel(List<SAZAllergen> allergens, List<SAZLabel> labels){

        // Clears earlier extra-info rows so that repeated calls do not stack them.
        allergensPanel.removeAllViews();
        Log.d("WALKIRIA","ALLERGEN: displayTagsPanel");
        HashMap<String, String> localizederization = convertListToHashmap(localizedMessages);

        // A TreeMap keeps the groups sorted by tag-type key, so the tag sections appear in that
        // order and not in input order.
        final TreeMap<String, ArrayList<TagItem>> labelsMap = new TreeMap<String, ArrayList<TagItem>>();
        ArrayList<TagItem> listTagItem = new ArrayList<TagItem>();

        if(allergens!=null) {
            for(SAZAllergen sazAllergen : allergens){
                Log.d("WALKIRIA","ALLERGEN: "+sazAllergen.toString());

                // The section title is looked up by key. If the localized messages have no
                // ALLERGENS_SECTION_TITLE entry, HashMap.get gives null for the title.
                TagItem allergenItem = new TagItem(sazAllergen, localizederization.get(ALLERGENS_SECTION_TITLE));
                // An extra-info row is added only for items with a real image value, where the
                // literal text "null" counts as none.
                if(allergenItem.getTagImage() != null && !allergenItem.getTagImage().equals("null")){
                    allergensPanel.addView(new ExtraInfoLayout(ctx, allergenItem.getTagExtraInfo()));
                }
                // A failure while grouping one allergen, for example a null tag type that TreeMap
                // rejects, is logged, and that allergen is left out of the tags while the loop
                // goes on.
                try {
                    ArrayList<TagItem> listTagItemFree = labelsMap.get(allergenItem.getTagType());

                    if (listTagItemFree == null) {
                        listTagItemFree = new ArrayList<>();
                        labelsMap.put(allergenItem.getTagType(), listTagItemFree);
                    }
                    listTagItemFree.add(allergenItem);
                }catch(Exception e1){
                    Log.d("WALKIRIA","EXCEPTION "+e1.getMessage());
                }
            }
        }

        if(labels!=null) {
            listTagItem = new ArrayList<TagItem>();
            for(SAZLabel sazLabel : labels){
                // Labels use the app's labels_title string as their section title. They share the
                // map with allergens, so a label whose tag type equals an allergen's joins that
                // allergen group.
                TagItem tagItem = new TagItem(sazLabel,  ctx.getString(R.string.labels_title));
                if(tagItem.getTagImage() != null && !tagItem.getTagImage().equals("null")){
                    allergensPanel.addView(new ExtraInfoLayout(ctx, tagItem.getTagExtraInfo()));
                }
                ArrayList<TagItem> listTagItemFree = labelsMap.get(tagItem.getTagType());

                if (listTagItemFree == null) {
                    listTagItemFree = new ArrayList<TagItem>();
                    labelsMap.put(tagItem.getTagType(), listTagItemFree);
                }
                listTagItemFree.add(tagItem);
            }
        }

        // Clears old tag sections before adding one ProductTagDisplayLayout per tag type, so a
        // repeated call replaces them.
        tagsPanel.removeAllViews();

        System.out.println("WALKIRIA TAGS");
        for (Map.Entry<String, ArrayList<TagItem>> entry: labelsMap.entrySet()) {

            System.out.println("WALKIRIA "+entry.getKey()+": "+entry.getValue());
            ProductTagDisplayLayout tagDisplay = new ProductTagDisplayLayout(ctx, entry.getValue(), unicodes);
            tagsPanel.addView(tagDisplay);
        }

        ctx.runOnUiThread(() -> ctx.showProgressBar(false));

    }
}
