/*
 * Parses hand-written JSON replies into the domain response types, one test per type, checking how
 * keys map to getters and what missing keys become. CheckVersionResponse is read with Gson by
 * field names, while the other types are built from an org.json JSONObject by their constructors.
 * Missing strings read as "", missing arrays as empty lists, and a non-zero ACK can leave the
 * payload unbuilt.
 */
package com.emp.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.emp.domain.coupons.CouponsResponse;
import com.emp.domain.coupons.MonavisCoupon;
import com.emp.domain.monavis_ws.check_version.CheckVersionResponse;
import com.emp.domain.monavis_ws.feed_status.FeedStatusResponse;
import com.emp.domain.monavis_ws.invitations.InvitationDetailResponse;
import com.emp.domain.monavis_ws.missions.MissionsResponse;
import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.domain.monavis_ws.profile.ProfileData;
import com.emp.domain.status.FeedStatus;
import com.google.gson.Gson;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The parsing rules of the web-service replies that the jobs read: one test per reply type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseParsingTest {

    @Test
    public void checkVersionMapsAckAndApiByKeyNames() {
        // Gson maps the Spanish key "descripcion" to getDescription, and end_date keeps its
        // underscore in the getter name.
        CheckVersionResponse r = new Gson().fromJson(
                "{\"ACK\":{\"errnumber\":998,\"descripcion\":\"old\"},\"API\":{\"active\":true,\"end_date\":\"2031-05-01\"}}",
                CheckVersionResponse.class);
        assertEquals(998, r.getACK().getErrnumber());
        assertEquals("old", r.getACK().getDescription());
        assertTrue(r.getAPI().isActive());
        assertEquals("2031-05-01", r.getAPI().getEnd_date());
    }

    @Test
    public void feedStatusReadsCountersFlagsAndCreditFallback() throws Exception {
        // credits is 0 here, so the count falls back to creditos, giving 12; total_money_saved
        // arrives as the string "4.5" and is read as a double.
        FeedStatusResponse r = new FeedStatusResponse(new JSONObject("{\"ACK\":{\"errnumber\":0},\"feed_status\":"
                + "{\"credits\":0,\"creditos\":12,\"num_invitaciones\":3,\"num_cupones\":2,\"num_misiones\":1,"
                + "\"regcomplete\":1,\"unsuscribe_url\":\"u\",\"masked_card\":\"****1\",\"total_money_saved\":\"4.5\"}}"));
        FeedStatus s = r.getFeedStatus();
        assertEquals(0, r.getAck().getErrnumber());
        assertEquals(12, s.getCredits());
        assertEquals(3, s.getNumInvitations());
        assertEquals(2, s.getNumCoupons());
        assertEquals(1, s.getNumMissions());
        assertTrue(s.isRegComplete());
        assertEquals("u", s.getUnSubscribeUrl());
        assertEquals("****1", s.getMaskedCard());
        assertEquals(4.5, s.getTotalMoneySaved(), 0);
        // A non-zero credits value wins over creditos: 7 rather than 12.
        assertEquals(7, new FeedStatus(new JSONObject("{\"credits\":7,\"creditos\":12}")).getCredits());
        // regcomplete 1 reads as complete, and 2 does not.
        assertFalse(new FeedStatus(new JSONObject("{\"regcomplete\":2}")).isRegComplete());
    }

    @Test
    public void couponsReadEachEntryAndDefaultToEmpty() throws Exception {
        // The second coupon has only an id, so its absent product name reads as "" rather than
        // null.
        CouponsResponse r = new CouponsResponse(new JSONObject("{\"ACK\":{\"errnumber\":0},\"usercupones\":["
                + "{\"id\":41,\"creditos\":5,\"product_name\":\"Yaourt\",\"codigo_barras\":\"123\",\"tarjeta\":\"C1\",\"tienda\":\"S1\"},"
                + "{\"id\":42}]}"));
        assertEquals(0, r.getAck().getErrnumber());
        assertEquals(2, r.getCoupons().size());
        MonavisCoupon c = r.getCoupons().get(0);
        assertEquals(41, c.getId());
        assertEquals(5, c.getCredits());
        assertEquals("Yaourt", c.getProductName());
        assertEquals("123", c.getBarCode());
        assertEquals("C1", c.getCard());
        assertEquals("S1", c.getShop());
        assertEquals("", r.getCoupons().get(1).getProductName());
        // A non-zero ACK with no usercupones key yields an empty list, and the no-argument
        // constructor defaults to ACK 99.
        assertTrue(new CouponsResponse(new JSONObject("{\"ACK\":{\"errnumber\":3}}")).getCoupons().isEmpty());
        assertEquals(99, new CouponsResponse().getAck().getErrnumber());
    }

    @Test
    public void missionsReadFieldsAndShops() throws Exception {
        // tiendas mixes the string "12" and the number 34; both come out as strings, giving the
        // list of "12" and "34".
        MissionsResponse r = new MissionsResponse(new JSONObject("{\"ACK\":{\"errnumber\":0},\"feedmisiones\":["
                + "{\"id_mision\":\"m1\",\"titulo\":\"T\",\"creditos\":\"10\",\"check_in\":\"1\",\"qrscan_in\":\"0\","
                + "\"cuestionario\":\"http://f\",\"tiendas\":[\"12\",34]},{\"id_mision\":\"m2\"}]}"));
        assertEquals(2, r.getMissions().size());
        MonavisMission m = r.getMissions().get(0);
        assertEquals("m1", m.getIdMission());
        assertEquals("T", m.getTitle());
        assertEquals("10", m.getCredits());
        assertEquals("1", m.getCheckIn());
        assertEquals("0", m.getQrscanIn());
        assertEquals("http://f", m.getFormURL());
        assertEquals(Arrays.asList("12", "34"), m.getShops());
        // A mission without tiendas gets an empty shop list, not null.
        assertTrue(r.getMissions().get(1).getShops().isEmpty());
        // With errnumber 5 and no feedmisiones key, the mission list is empty.
        assertTrue(new MissionsResponse(new JSONObject("{\"ACK\":{\"errnumber\":5}}")).getMissions().isEmpty());
    }

    @Test
    public void invitationDetailIsBuiltOnlyWithoutError() throws Exception {
        InvitationDetailResponse ok = new InvitationDetailResponse(new JSONObject("{\"ACK\":{\"errnumber\":0},"
                + "\"userinvitacionesdetalle\":{\"id\":\"i9\",\"product_name\":\"Pain\",\"nostock\":true,\"url\":\"http://q\"}}"));
        assertEquals("i9", ok.getInvitation().getId());
        assertEquals("Pain", ok.getInvitation().getProductName());
        assertTrue(ok.getInvitation().isNoStock());
        assertEquals("http://q", ok.getInvitation().getUrl());
        // With errnumber 5 the invitation stays null even though the detail object is present,
        // while the ACK description is still read.
        InvitationDetailResponse ko = new InvitationDetailResponse(new JSONObject(
                "{\"ACK\":{\"errnumber\":5,\"descripcion\":\"fermee\"},\"userinvitacionesdetalle\":{\"id\":\"i9\"}}"));
        assertEquals(5, ko.getAck().getErrnumber());
        assertNull(ko.getInvitation());
        assertEquals("fermee", ko.getAck().getDescription());
    }

    @Test
    public void profileReadsCodesTextsAndChildSlots() throws Exception {
        // department "75" comes out as int 75 and department_tienda 92 as 92; codpostal "01234"
        // stays a string with its leading zero; sexo_1 given as 1 reads as "1", and the absent
        // name_child_2 reads as "".
        ProfileData p = new ProfileData(new JSONObject("{\"sexo\":2,\"prenom\":\"Anne\",\"nom\":\"Roy\","
                + "\"department\":\"75\",\"department_tienda\":92,\"codpostal\":\"01234\",\"masked_nom\":\"R**\","
                + "\"name_child_1\":\"Léo\",\"sexo_1\":1,\"mascota11\":1,\"descripcion_tienda\":\"Centre\"}"));
        assertEquals(2, p.getSex());
        assertEquals("Anne", p.getName());
        assertEquals("Roy", p.getSurname());
        assertEquals(75, p.getRegion());
        assertEquals(92, p.getShopRegion());
        assertEquals("01234", p.getZip());
        assertEquals("R**", p.getMaskedSurName());
        assertEquals("Léo", p.getNameChild1());
        assertEquals("1", p.getSexChild1());
        assertEquals("", p.getNameChild2());
        assertEquals(1, p.getPet11());
        assertEquals("Centre", p.getShopDescription());
    }
}
