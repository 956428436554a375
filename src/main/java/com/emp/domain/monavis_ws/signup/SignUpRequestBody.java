/*
 * Carries the sign-up form values, all fixed by the constructor, with no setters or getters. The
 * integer fields hold sexo and two consent flags. The string fields hold names, email, the two
 * password entries and cip. toString is the only way the class exposes these values.
 */
package com.emp.domain.monavis_ws.signup;

public class SignUpRequestBody {
    private int sexo;
    private int monavis_conditions;
    private int invitaciones_mail;
    private String prenom; // Nombre
    private String nom; // Apellido
    private String email;
    private String password;
    private String password2;
    private String cip;

    /**
     * Parameter order differs from field order: monavis_conditions and invitaciones_mail come
     * after password2, not after sexo, so callers must pass them in this position.
     */
    public SignUpRequestBody(int sexo, String prenom, String nom, String email, String password,
                             String password2, int monavis_conditions, int invitaciones_mail, String cip) {
        this.sexo = sexo;
        this.monavis_conditions = monavis_conditions;
        this.invitaciones_mail = invitaciones_mail;
        this.prenom = prenom;
        this.nom = nom;
        this.email = email;
        this.password = password;
        this.password2 = password2;
        this.cip = cip;
    }

    /**
     * Produces name=value pairs with single-quoted strings inside braces, so the text is not JSON
     * and can't be parsed back as such.
     */
    @Override
    public String toString() {
        return "{" +
                "sexo=" + sexo +
                ", monavis_conditions=" + monavis_conditions +
                ", invitaciones_mail=" + invitaciones_mail +
                ", prenom='" + prenom + '\'' +
                ", nom='" + nom + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", password2='" + password2 + '\'' +
                ", cip='" + cip + '\'' +
                '}';
    }
}
