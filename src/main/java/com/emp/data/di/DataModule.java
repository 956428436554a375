/*
 * Maps three domain interfaces to their data-layer implementations, so Hilt injects
 * GetMonAvisWSValuesImpl, GetGraphQLValuesImpl or GetUserPreferencesValuesImpl wherever the
 * interface is requested. The module is abstract because each @Binds method only declares a
 * binding and has no body, and Hilt builds the implementation through that class's injectable
 * constructor.
 */
package com.emp.data.di;

import com.emp.data.graphql.GetGraphQLValuesImpl;
import com.emp.data.monavis_ws.GetMonAvisWSValuesImpl;
import com.emp.data.user_preferences.GetUserPreferencesValuesImpl;
import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public abstract class DataModule {

    @Binds
    abstract GetMonAvisWSValues bindsGetMonAvisWSValues (GetMonAvisWSValuesImpl getMonAvisWSValuesImpl);
    @Binds
    abstract GetGraphQLValues bindsGetGraphQLValues (GetGraphQLValuesImpl getMonAvisGraphQLValuesImpl);
    @Binds
    abstract GetUserPreferencesValues bindsGetUserPreferencesValues (GetUserPreferencesValuesImpl getUserPreferencesValuesImpl);

}
