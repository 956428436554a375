/*
 * Holds one user profile read from a single JSON object: identity and contact data with masked
 * copies, a partner, up to five children in numbered slots, household counts, several int options,
 * pet and product fields, and text labels for coded choices. The JSON constructor copies each key
 * once with optString or optInt, without checks, so an absent key becomes "" or 0. The no-argument
 * constructor leaves every field at its Java default, and there are getters but no setters.
 */
package com.emp.domain.monavis_ws.profile;

import org.json.JSONObject;

public class ProfileData {

    /**
     * Masked counterparts of surname, date of birth, address, mobile phone and email, filled from
     * the "masked_" keys; each is read apart from its plain field, so the two can disagree or one
     * can be empty.
     */
    String maskedSurName;
    String maskedDateOfBirth;
    String maskedAddress;
    String maskedMobilePhone;
    String maskedEmail;

    /**
     * Masked birth dates for the five child slots, from "masked_fecnacimiento_1" to "_5"; they
     * pair by number with the plain getDateOfBirthChild fields further down, which are fields, not
     * methods.
     */
    String getMaskedDateOfBirthChild1;
    String getMaskedDateOfBirthChild2;
    String getMaskedDateOfBirthChild3;
    String getMaskedDateOfBirthChild4;
    String getMaskedDateOfBirthChild5;

    /**
     * Coded values kept as int: optInt turns a numeric string such as "3" into 3 and anything
     * unreadable or missing into 0, so 0 also stands for an absent value.
     */
    int sex;
    int region;
    /**
     * The postal code is held as text, so a leading zero is kept.
     */
    String zip;
    /**
     * job, shop and shopRegion hold codes whose labels arrive separately in jobDescription,
     * shopDescription and shopRegionDescription; nothing here checks that a code and its label
     * agree.
     */
    int job;
    int shop;
    int shopRegion;
    /**
     * Counts stored as sent; numChildren is neither derived from nor checked against the five
     * child slots, so 2 children with slot 3 filled is accepted.
     */
    int numPeopleHome;
    int numChildren;
    /**
     * These ints are read with no range check, so any integer the server sends is stored as is,
     * and 0 covers both a sent 0 and a missing key.
     */
    int mailInvitations;
    int carrefour;
    int carrefourSMS;
    int mobileSMS;
    int productAlcohol;
    int hasPet;

    String name;
    String surname;
    String email;
    String dateOfBirth;
    String address;
    String city;
    /**
     * couple and chefJob are kept as text even though job is an int; the label for chefJob comes
     * in chefJobDescription.
     */
    String couple;
    String chefJob;
    String coupleName;
    String coupleSurname;
    String coupleDateOfBirth;
    /**
     * Phone numbers are kept as text, so a leading zero or a plus sign survives.
     */
    String mobilePhone;
    String fixPhone;

    /**
     * Five fixed child slots, each an id, name, sex and birth date from keys ending in _1 to _5; a
     * sixth child in the JSON is ignored and an unused slot holds "". Child sex is text here,
     * while the parent's sex is an int.
     */
    String childId1;
    String nameChild1;
    String sexChild1;
    String getDateOfBirthChild1;

    String childId2;
    String nameChild2;
    String sexChild2;
    String getDateOfBirthChild2;

    String childId3;
    String nameChild3;
    String sexChild3;
    String getDateOfBirthChild3;

    String childId4;
    String nameChild4;
    String sexChild4;
    String getDateOfBirthChild4;

    String childId5;
    String nameChild5;
    String sexChild5;
    String getDateOfBirthChild5;

    /**
     * Pet values are ints read from "mascota" keys with the same digits, each independent of
     * hasPet and of the others.
     */
    int pet11;
    int pet12;
    int pet13;
    int pet14;
    int pet20;
    int pet30;
    int pet40;
    int pet50;
    int pet90;

    /**
     * productLight and productBio are text while productAlcohol is an int, so callers must read
     * them differently.
     */
    String productLight;
    String productBio;

    /**
     * Labels sent by the server beside the codes: shop, region, shopRegion and job map to
     * shopDescription, regionDescription, shopRegionDescription and jobDescription; chefJob maps
     * to chefJobDescription.
     */
    String shopDescription;
    String regionDescription;
    String shopRegionDescription;
    String jobDescription;
    String chefJobDescription;


    /**
     * Copies each key exactly once; no field depends on another, so the order of the statements
     * does not matter. A null data throws NullPointerException at the first optInt.
     */
    public ProfileData(JSONObject data) {

        sex = data.optInt("sexo");
        name = data.optString("prenom");
        surname = data.optString("nom");
        email = data.optString("email");
        region = data.optInt("department");
        dateOfBirth = data.optString("fechanacimiento");
        address = data.optString("direccion");
        zip = data.optString("codpostal");
        city = data.optString("municipio");
        job = data.optInt("profesion");
        shop = data.optInt("tienda");
        shopRegion = data.optInt("department_tienda");
        couple = data.optString("conyuge");
        chefJob = data.optString("profesion_chef");
        coupleName = data.optString("pn_couple_name");
        coupleSurname = data.optString("pn_couple_lastname");
        coupleDateOfBirth = data.optString("conyuge_fecnacimiento");
        numPeopleHome = data.optInt("personas_hogar");
        numChildren = data.optInt("nhijos");
        mailInvitations = data.optInt("invitaciones_mail");
        carrefour = data.optInt("carrefour");
        mobileSMS = data.optInt("mobile_sms");
        carrefourSMS  = data.optInt("carrefour_sms");
        mobilePhone = data.optString("telefonomovil");
        productAlcohol  = data.optInt("product_alcohol");
        fixPhone = data.optString("telefonofijo");
        maskedSurName = data.optString("masked_nom");
        maskedDateOfBirth = data.optString("masked_fechanacimiento");
        maskedAddress = data.optString("masked_direccion");
        maskedMobilePhone = data.optString("masked_telefonomovil");
        maskedEmail = data.optString("masked_email");
        // The blocks for slots 1 to 5 repeat the same five keys with only the suffix changing; a
        // sixth slot would need fields, a block here, getters and toString entries.
        childId1 = data.optString("child_id_1");
        nameChild1 = data.optString("name_child_1");
        sexChild1 = data.optString("sexo_1");
        getDateOfBirthChild1 = data.optString("fecnacimiento_1");
        getMaskedDateOfBirthChild1 = data.optString("masked_fecnacimiento_1");

        childId2 = data.optString("child_id_2");
        nameChild2 = data.optString("name_child_2");
        sexChild2 = data.optString("sexo_2");
        getDateOfBirthChild2 = data.optString("fecnacimiento_2");
        getMaskedDateOfBirthChild2 = data.optString("masked_fecnacimiento_2");

        childId3 = data.optString("child_id_3");
        nameChild3 = data.optString("name_child_3");
        sexChild3 = data.optString("sexo_3");
        getDateOfBirthChild3 = data.optString("fecnacimiento_3");
        getMaskedDateOfBirthChild3 = data.optString("masked_fecnacimiento_3");


        childId4 = data.optString("child_id_4");
        nameChild4 = data.optString("name_child_4");
        sexChild4 = data.optString("sexo_4");
        getDateOfBirthChild4 = data.optString("fecnacimiento_4");
        getMaskedDateOfBirthChild4 = data.optString("masked_fecnacimiento_4");

        childId5 = data.optString("child_id_5");
        nameChild5 = data.optString("name_child_5");
        sexChild5 = data.optString("sexo_5");
        getDateOfBirthChild5 = data.optString("fecnacimiento_5");
        getMaskedDateOfBirthChild5 = data.optString("masked_fecnacimiento_5");



        // Read apart from the pet fields below, so a zero here does not clear them.
        hasPet = data.optInt("tiene_mascota");


        pet11 = data.optInt("mascota11");
        pet12 = data.optInt("mascota12");
        pet13 = data.optInt("mascota13");
        pet14 = data.optInt("mascota14");
        pet20 = data.optInt("mascota20");
        pet30 = data.optInt("mascota30");
        pet40 = data.optInt("mascota40");
        pet50 = data.optInt("mascota50");
        pet90 = data.optInt("mascota90");

        // optString turns a JSON number into its text, so 1 is stored as "1".
        productLight = data.optString("product_light");
        productBio = data.optString("product_bio");


        // Text labels taken as sent; an absent key leaves "", even when the matching code is set.
        shopDescription = data.optString("descripcion_tienda");
        regionDescription = data.optString("descripcion_department");
        shopRegionDescription = data.optString("descripcion_department_tienda");
        jobDescription = data.optString("descripcion_profesion");
        chefJobDescription = data.optString("descripcion_profesion_chef");

    }


    /**
     * Leaves text fields null and ints 0, unlike the JSON constructor, which gives "" for absent
     * text; callers must handle both.
     */
    public ProfileData() {
        super();
    }


    /**
     * Lists every field, plain personal values next to their masked copies; after the no-argument
     * constructor the text fields print as null. The pet ints are quoted like text, e.g.
     * pet11='0'.
     */
    @Override
    public String toString() {
        return "ProfileData{" +
                "maskedSurName='" + maskedSurName + '\'' +
                ", maskedDateOfBirth='" + maskedDateOfBirth + '\'' +
                ", maskedAddress='" + maskedAddress + '\'' +
                ", maskedMobilePhone='" + maskedMobilePhone + '\'' +
                ", maskedEmail='" + maskedEmail + '\'' +
                ", getMaskedDateOfBirthChild1='" + getMaskedDateOfBirthChild1 + '\'' +
                ", getMaskedDateOfBirthChild2='" + getMaskedDateOfBirthChild2 + '\'' +
                ", getMaskedDateOfBirthChild3='" + getMaskedDateOfBirthChild3 + '\'' +
                ", getMaskedDateOfBirthChild4='" + getMaskedDateOfBirthChild4 + '\'' +
                ", getMaskedDateOfBirthChild5='" + getMaskedDateOfBirthChild5 + '\'' +
                ", sex=" + sex +
                ", region=" + region +
                ", zip=" + zip +
                ", job=" + job +
                ", shop=" + shop +
                ", shopRegion=" + shopRegion +
                ", numPeopleHome=" + numPeopleHome +
                ", numChildren=" + numChildren +
                ", mailInvitations=" + mailInvitations +
                ", carrefour=" + carrefour +
                ", carrefourSMS=" + carrefourSMS +
                ", mobileSMS=" + mobileSMS +
                ", productAlcohol=" + productAlcohol +
                ", hasPet=" + hasPet +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", email='" + email + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", couple='" + couple + '\'' +
                ", chefJob='" + chefJob + '\'' +
                ", coupleName='" + coupleName + '\'' +
                ", coupleSurname='" + coupleSurname + '\'' +
                ", coupleDateOfBirth='" + coupleDateOfBirth + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", fixPhone='" + fixPhone + '\'' +
                ", childId1='" + childId1 + '\'' +
                ", nameChild1='" + nameChild1 + '\'' +
                ", sexChild1='" + sexChild1 + '\'' +
                ", getDateOfBirthChild1='" + getDateOfBirthChild1 + '\'' +
                ", childId2='" + childId2 + '\'' +
                ", nameChild2='" + nameChild2 + '\'' +
                ", sexChild2='" + sexChild2 + '\'' +
                ", getDateOfBirthChild2='" + getDateOfBirthChild2 + '\'' +
                ", childId3='" + childId3 + '\'' +
                ", nameChild3='" + nameChild3 + '\'' +
                ", sexChild3='" + sexChild3 + '\'' +
                ", getDateOfBirthChild3='" + getDateOfBirthChild3 + '\'' +
                ", childId4='" + childId4 + '\'' +
                ", nameChild4='" + nameChild4 + '\'' +
                ", sexChild4='" + sexChild4 + '\'' +
                ", getDateOfBirthChild4='" + getDateOfBirthChild4 + '\'' +
                ", childId5='" + childId5 + '\'' +
                ", nameChild5='" + nameChild5 + '\'' +
                ", sexChild5='" + sexChild5 + '\'' +
                ", getDateOfBirthChild5='" + getDateOfBirthChild5 + '\'' +
                ", pet11='" + pet11 + '\'' +
                ", pet12='" + pet12 + '\'' +
                ", pet13='" + pet13 + '\'' +
                ", pet14='" + pet14 + '\'' +
                ", pet20='" + pet20 + '\'' +
                ", pet30='" + pet30 + '\'' +
                ", pet40='" + pet40 + '\'' +
                ", pet50='" + pet50 + '\'' +
                ", pet90='" + pet90 + '\'' +
                ", productLight='" + productLight + '\'' +
                ", productBio='" + productBio + '\'' +
                ", shopDescription='" + shopDescription + '\'' +
                ", regionDescription='" + regionDescription + '\'' +
                ", shopRegionDescription='" + shopRegionDescription + '\'' +
                ", jobDescription='" + jobDescription + '\'' +
                ", chefJobDescription='" + chefJobDescription + '\'' +
                '}';
    }

    /**
     * Returns 0 both when the server sent 0 and when the key was missing.
     */
    public int getSex() {
        return sex;
    }

    public int getRegion() {
        return region;
    }

    public String getZip() {
        return zip;
    }

    public int getJob() {
        return job;
    }

    public int getShop() {
        return shop;
    }

    public int getShopRegion() {
        return shopRegion;
    }

    public int getNumPeopleHome() {
        return numPeopleHome;
    }

    public int getNumChildren() {
        return numChildren;
    }

    public int getMailInvitations() {
        return mailInvitations;
    }

    public int getCarrefour() {
        return carrefour;
    }

    public int getCarrefourSMS() {
        return carrefourSMS;
    }

    public int getMobileSMS() {
        return mobileSMS;
    }

    public int getProductAlcohol() {
        return productAlcohol;
    }

    /**
     * Independent of getPet11 to getPet90; a profile can report 0 here yet carry nonzero pet
     * values.
     */
    public int getHasPet() {
        return hasPet;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getEmail() {
        return email;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the raw "conyuge" text; an absent key gives "" after the JSON constructor and null
     * after the no-argument one.
     */
    public String getCouple() {
        return couple;
    }

    public String getChefJob() {
        return chefJob;
    }

    public String getCoupleName() {
        return coupleName;
    }

    public String getCoupleSurname() {
        return coupleSurname;
    }

    public String getCoupleDateOfBirth() {
        return coupleDateOfBirth;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getFixPhone() {
        return fixPhone;
    }

    public String getChildId1() {
        return childId1;
    }

    public String getNameChild1() {
        return nameChild1;
    }

    public String getSexChild1() {
        return sexChild1;
    }

    /**
     * Plain birth date of slot 1; its masked form comes from getGetMaskedDateOfBirthChild1.
     */
    public String getGetDateOfBirthChild1() {
        return getDateOfBirthChild1;
    }

    public String getChildId2() {
        return childId2;
    }

    public String getNameChild2() {
        return nameChild2;
    }

    public String getSexChild2() {
        return sexChild2;
    }

    public String getGetDateOfBirthChild2() {
        return getDateOfBirthChild2;
    }

    public String getChildId3() {
        return childId3;
    }

    public String getNameChild3() {
        return nameChild3;
    }

    public String getSexChild3() {
        return sexChild3;
    }

    public String getGetDateOfBirthChild3() {
        return getDateOfBirthChild3;
    }

    public String getChildId4() {
        return childId4;
    }

    public String getNameChild4() {
        return nameChild4;
    }

    public String getSexChild4() {
        return sexChild4;
    }

    public String getGetDateOfBirthChild4() {
        return getDateOfBirthChild4;
    }

    public String getChildId5() {
        return childId5;
    }

    public String getNameChild5() {
        return nameChild5;
    }

    public String getSexChild5() {
        return sexChild5;
    }

    public String getGetDateOfBirthChild5() {
        return getDateOfBirthChild5;
    }

    public int getPet11() {
        return pet11;
    }

    public int getPet12() {
        return pet12;
    }

    public int getPet13() {
        return pet13;
    }

    public int getPet14() {
        return pet14;
    }

    public int getPet20() {
        return pet20;
    }

    public int getPet30() {
        return pet30;
    }

    public int getPet40() {
        return pet40;
    }

    public int getPet50() {
        return pet50;
    }

    public int getPet90() {
        return pet90;
    }

    /**
     * Text, unlike the int from getProductAlcohol.
     */
    public String getProductLight() {
        return productLight;
    }

    public String getProductBio() {
        return productBio;
    }

    public String getShopDescription() {
        return shopDescription;
    }

    public String getRegionDescription() {
        return regionDescription;
    }

    public String getShopRegionDescription() {
        return shopRegionDescription;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public String getChefJobDescription() {
        return chefJobDescription;
    }

    /**
     * No masking happens here; returns exactly what the server sent under "masked_nom".
     */
    public String getMaskedSurName() {
        return maskedSurName;
    }

    public String getMaskedDateOfBirth() {
        return maskedDateOfBirth;
    }

    public String getMaskedAddress() {
        return maskedAddress;
    }

    public String getMaskedMobilePhone() {
        return maskedMobilePhone;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    /**
     * Returns the "masked_fecnacimiento_1" text as sent, paired with getGetDateOfBirthChild1.
     */
    public String getGetMaskedDateOfBirthChild1() {
        return getMaskedDateOfBirthChild1;
    }

    public String getGetMaskedDateOfBirthChild2() {
        return getMaskedDateOfBirthChild2;
    }

    public String getGetMaskedDateOfBirthChild3() {
        return getMaskedDateOfBirthChild3;
    }

    public String getGetMaskedDateOfBirthChild4() {
        return getMaskedDateOfBirthChild4;
    }

    public String getGetMaskedDateOfBirthChild5() {
        return getMaskedDateOfBirthChild5;
    }
}
