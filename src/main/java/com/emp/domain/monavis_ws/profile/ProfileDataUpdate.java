/*
 * Holds a user's profile edits and turns them, by hand, into a JSON object string for a
 * web-service update. Setters fill the string and int fields, and addChildId collects child ids.
 * generateWSJSON then writes keys in a fixed order, calling addFechasNacimiento after codpostal to
 * insert birth-date members and generateChildren at the end to add child_id members. String values
 * pass through escape, which quotes them with JSONObject.quote and drops the outer quotes, so a
 * null field is written as the text null inside quotes. Integer fields are written bare and are
 * sent as 0 when never set.
 */
package com.emp.domain.monavis_ws.profile;

import org.json.JSONObject;

import java.util.ArrayList;

public class ProfileDataUpdate {

    private String user_id;
    private String department;
    private String fechanacimiento;
    private String direccion;
    private String codpostal;
    private String municipio;
    private String profesion;
    private String tienda;
    private String personas_hogar;
    /**
     * Kept as text, although addFechasNacimiento parses it as an int; getNhijos and setNhijos are
     * its accessors under another name.
     */
    private String nchildren;
    /**
     * Five fixed slots that getFechaNacimiento reads by position, so at most five birth dates can
     * be sent.
     */
    private String fecnacimiento_1;
    private String fecnacimiento_2;
    private String fecnacimiento_3;
    private String fecnacimiento_4;
    private String fecnacimiento_5;
    private String telefonomovil;
    private String telefonofijo;

    /**
     * Integer flags and codes are written without quotes; any int is accepted and nothing limits
     * the range.
     */
    private int tiene_mascota;
    private int mascota11;
    private int mascota12;
    private int mascota13;
    private int mascota14;
    private int mascota20;
    private int mascota30;
    private int mascota40;
    private int mascota50;
    private int mascota90;
    private int product_alcohol;
    private int invitaciones_mail;
    private int carrefour;
    private int carrefour_sms;
    private int mobile_sms;


    /**
     * Insertion order sets the numbering, so the first id added becomes child_id_1. Duplicates and
     * nulls are kept, and nothing removes entries, so repeated generateWSJSON calls emit the same
     * ids.
     */
    private ArrayList<String> childrenIds = new ArrayList<>();

    public String getUser_id() {
        return user_id;
    }

    public void addChildId(String id){
        childrenIds.add(id);
    }

    /**
     * Builds a fragment meant to follow a member that has no trailing comma. Example: ids a and b
     * give ,"child_id_1":"a","child_id_2":"b", and the final comma is then cut. An empty list
     * returns an empty string.
     */
    public String generateChildren(){
        StringBuilder children = new StringBuilder();
        for(int i = 0; i < childrenIds.size(); i++){
            // The leading comma is added once, before the first id only, so the fragment joins
            // onto the member written before it.
            if(i == 0)
                children.append(",");
            children.append("\"child_id_" + (i+1) + "\":\"" + escape(childrenIds.get(i)) + "\",");
        }
        // Any non-empty list yields more than one character, so this test only separates the empty
        // case from the case that needs its last comma trimmed.
        if(children.toString().length() > 1)
            return children.toString().substring(0, children.length() - 1);
        else
            return "";
    }

    /**
     * Appends one birth-date member per child whose date is set, each with a trailing comma, so the caller must
     * append another member after it. Throws NumberFormatException when nchildren is null or not
     * an integer. Zero or a negative count appends nothing.
     */
    public void addFechasNacimiento(StringBuilder builder){
        int size = Integer.parseInt(nchildren);

        // Counts above 5 emit no keys for those positions, since getFechaNacimiento gives an empty
        // value for them.
        for(int i = 1; i <= size; i++) {
            String fecha = "fecnacimiento_" + i;
            // Skips null, empty and the literal text null, so a date held as the string null sends
            // no key at all.
            if(!isEmpty(getFechaNacimiento(i)) && !getFechaNacimiento(i).equals("null")){
                builder.append("\"");
                builder.append(fecha);
                builder.append("\":\"");
                builder.append(escape(getFechaNacimiento(i)));
                builder.append("\",");
            }
        }
    }

    /**
     * Maps positions 1 to 5 onto the five date fields. Any other position keeps the initial empty
     * string, and a valid position can still return null when that field was never set.
     */
    private String getFechaNacimiento(int pos){
        String fecha = "";
        switch (pos) {
            case 1:
                fecha = fecnacimiento_1;
                break;
            case 2:
                fecha = fecnacimiento_2;
                break;
            case 3:
                fecha = fecnacimiento_3;
                break;
            case 4:
                fecha = fecnacimiento_4;
                break;
            case 5:
                fecha = fecnacimiento_5;
                break;
        }

        return fecha;
    }

    private boolean isEmpty(String s){
        return s == null || s.isEmpty();
    }

    /**
     * String.valueOf turns null into the text null. JSONObject.quote escapes quotes, backslashes
     * and control characters and wraps the result in quotes, which substring strips so callers can
     * place their own. Example: a"b becomes a\"b.
     */
    private static String escape(String s){
        String quoted = JSONObject.quote(String.valueOf(s));
        return quoted.substring(1, quoted.length() - 1);
    }

    public String generateWSJSON(){
        StringBuilder json = new StringBuilder();

        // Keys follow alphabetical order; each member except user_id ends with a comma so the next
        // one can be appended directly.
        json.append("{\"carrefour\":").append(carrefour).append(",");
        json.append("\"carrefour_sms\":").append(carrefour_sms).append(",");
        json.append("\"codpostal\":\"").append(escape(codpostal)).append("\",");
        // Must follow a member that ends in a comma, because every date member it adds also ends
        // in one and department comes next. If nchildren is null or not numeric, the exception
        // here stops the whole build.
        addFechasNacimiento(json);
        json.append("\"department\":\"").append(escape(department)).append("\",");
        json.append("\"direccion\":\"").append(escape(direccion)).append("\",");
        json.append("\"fechanacimiento\":\"").append(escape(fechanacimiento)).append("\",");
        json.append("\"invitaciones_mail\":").append(invitaciones_mail).append(",");
        json.append("\"mascota11\":").append(mascota11).append(",");
        json.append("\"mascota12\":").append(mascota12).append(",");
        json.append("\"mascota13\":").append(mascota13).append(",");
        json.append("\"mascota14\":").append(mascota14).append(",");
        json.append("\"mascota20\":").append(mascota20).append(",");
        json.append("\"mascota30\":").append(mascota30).append(",");
        json.append("\"mascota40\":").append(mascota40).append(",");
        json.append("\"mascota50\":").append(mascota50).append(",");
        json.append("\"mascota90\":").append(mascota90).append(",");
        json.append("\"mobile_sms\":").append(mobile_sms).append(",");
        json.append("\"municipio\":\"").append(escape(municipio)).append("\",");
        // Sent as a quoted string even though it was parsed as a number above; a null or
        // non-numeric value never reaches this line because that parse throws first.
        json.append("\"nchildren\":\"").append(escape(nchildren)).append("\",");
        json.append("\"personas_hogar\":\"").append(escape(personas_hogar)).append("\",");
        json.append("\"product_alcohol\":").append(product_alcohol).append(",");
        json.append("\"profesion\":\"").append(escape(profesion)).append("\",");
        json.append("\"telefonomovil\":\"").append(escape(telefonomovil)).append("\",");
        json.append("\"tiene_mascota\":").append(tiene_mascota).append(",");
        // No trailing comma: generateChildren brings its own leading comma, and with no children
        // the object closes right after user_id.
        json.append("\"user_id\":\"").append(escape(user_id)).append("\"");
        json.append(generateChildren());
        // Closes the object that the opening brace in the carrefour member started.
        json.append("}");

        System.out.println("OkHTTP UPDATE DATA: " + json.toString());

        return json.toString();
    }

    public ProfileDataUpdate() {
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getFechanacimiento() {
        return fechanacimiento;
    }

    public void setFechanacimiento(String fechanacimiento) {
        this.fechanacimiento = fechanacimiento;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getCodpostal() {
        return codpostal;
    }

    public void setCodpostal(String codpostal) {
        this.codpostal = codpostal;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getProfesion() {
        return profesion;
    }

    public void setProfesion(String profesion) {
        this.profesion = profesion;
    }

    public String getTienda() {
        return tienda;
    }

    public void setTienda(String tienda) {
        this.tienda = tienda;
    }

    public String getPersonas_hogar() {
        return personas_hogar;
    }

    public void setPersonas_hogar(String personas_hogar) {
        this.personas_hogar = personas_hogar;
    }

    /**
     * Accessor pair for nchildren, exposed under a different name than the field.
     */
    public String getNhijos() {
        return nchildren;
    }

    public void setNhijos(String nchildren) {
        this.nchildren = nchildren;
    }

    public String getFecnacimiento_1() {
        return fecnacimiento_1;
    }

    public void setFecnacimiento_1(String fecnacimiento_1) {
        this.fecnacimiento_1 = fecnacimiento_1;
    }

    public String getFecnacimiento_2() {
        return fecnacimiento_2;
    }

    public void setFecnacimiento_2(String fecnacimiento_2) {
        this.fecnacimiento_2 = fecnacimiento_2;
    }

    public String getFecnacimiento_3() {
        return fecnacimiento_3;
    }

    public void setFecnacimiento_3(String fecnacimiento_3) {
        this.fecnacimiento_3 = fecnacimiento_3;
    }

    public String getFecnacimiento_4() {
        return fecnacimiento_4;
    }

    public void setFecnacimiento_4(String fecnacimiento_4) {
        this.fecnacimiento_4 = fecnacimiento_4;
    }

    public String getFecnacimiento_5() {
        return fecnacimiento_5;
    }

    public void setFecnacimiento_5(String fecnacimiento_5) {
        this.fecnacimiento_5 = fecnacimiento_5;
    }

    public String getTelefonomovil() {
        return telefonomovil;
    }

    public void setTelefonomovil(String telefonomovil) {
        this.telefonomovil = telefonomovil;
    }

    public String getTelefonofijo() {
        return telefonofijo;
    }

    public void setTelefonofijo(String telefonofijo) {
        this.telefonofijo = telefonofijo;
    }

    public int getTiene_mascota() {
        return tiene_mascota;
    }

    public void setTiene_mascota(int tiene_mascota) {
        this.tiene_mascota = tiene_mascota;
    }

    public int getMascota11() {
        return mascota11;
    }

    public void setMascota11(int mascota11) {
        this.mascota11 = mascota11;
    }

    public int getMascota12() {
        return mascota12;
    }

    public void setMascota12(int mascota12) {
        this.mascota12 = mascota12;
    }

    public int getMascota13() {
        return mascota13;
    }

    public void setMascota13(int mascota13) {
        this.mascota13 = mascota13;
    }

    public int getMascota14() {
        return mascota14;
    }

    public void setMascota14(int mascota14) {
        this.mascota14 = mascota14;
    }

    public int getMascota20() {
        return mascota20;
    }

    public void setMascota20(int mascota20) {
        this.mascota20 = mascota20;
    }

    public int getMascota30() {
        return mascota30;
    }

    public void setMascota30(int mascota30) {
        this.mascota30 = mascota30;
    }

    public int getMascota40() {
        return mascota40;
    }

    public void setMascota40(int mascota40) {
        this.mascota40 = mascota40;
    }

    public int getMascota50() {
        return mascota50;
    }

    public void setMascota50(int mascota50) {
        this.mascota50 = mascota50;
    }

    public int getMascota90() {
        return mascota90;
    }

    public void setMascota90(int mascota90) {
        this.mascota90 = mascota90;
    }

    public int getProduct_alcohol() {
        return product_alcohol;
    }

    public void setProduct_alcohol(int product_alcohol) {
        this.product_alcohol = product_alcohol;
    }

    public int getInvitaciones_mail() {
        return invitaciones_mail;
    }

    public void setInvitaciones_mail(int invitaciones_mail) {
        this.invitaciones_mail = invitaciones_mail;
    }

    public int getCarrefour() {
        return carrefour;
    }

    public void setCarrefour(int carrefour) {
        this.carrefour = carrefour;
    }

    public void setCarrefour_sms(int carrefour_sms) {
        this.carrefour_sms = carrefour_sms;
    }

    public int getMobile_sms() {
        return mobile_sms;
    }

    public void setMobile_sms(int mobile_sms) {
        this.mobile_sms = mobile_sms;
    }

    @Override
    public String toString() {
        // Debug text, not JSON. The generateChildren fragment follows mobile_sms with its own
        // leading comma, or adds nothing when no ids were added.
        return "ProfileDataUpdate{" +
                "user_id='" + user_id + '\'' +
                ", department='" + department + '\'' +
                ", fechanacimiento='" + fechanacimiento + '\'' +
                ", direccion='" + direccion + '\'' +
                ", codpostal='" + codpostal + '\'' +
                ", municipio='" + municipio + '\'' +
                ", profesion='" + profesion + '\'' +
                ", tienda='" + tienda + '\'' +
                ", personas_hogar='" + personas_hogar + '\'' +
                ", nhijos='" + nchildren + '\'' +
                ", fecnacimiento_1='" + fecnacimiento_1 + '\'' +
                ", fecnacimiento_2='" + fecnacimiento_2 + '\'' +
                ", fecnacimiento_3='" + fecnacimiento_3 + '\'' +
                ", fecnacimiento_4='" + fecnacimiento_4 + '\'' +
                ", fecnacimiento_5='" + fecnacimiento_5 + '\'' +
                ", telefonomovil='" + telefonomovil + '\'' +
                ", telefonofijo='" + telefonofijo + '\'' +
                ", tiene_mascota=" + tiene_mascota +
                ", mascota11=" + mascota11 +
                ", mascota12=" + mascota12 +
                ", mascota13=" + mascota13 +
                ", mascota14=" + mascota14 +
                ", mascota20=" + mascota20 +
                ", mascota30=" + mascota30 +
                ", mascota40=" + mascota40 +
                ", mascota50=" + mascota50 +
                ", mascota90=" + mascota90 +
                ", product_alcohol=" + product_alcohol +
                ", invitaciones_mail=" + invitaciones_mail +
                ", carrefour=" + carrefour +
                ", mobile_sms=" + mobile_sms +
                generateChildren() +
                '}';
    }
}
