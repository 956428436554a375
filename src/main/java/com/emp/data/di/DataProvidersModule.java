/*
 * Supplies the data layer's two network clients: a Retrofit instance for REST calls and an
 * ApolloClient for GraphQL, each on its own OkHttpClient. Both read their server address from a
 * JVM system property and fall back to a built-in default. Both turn logging on only when the
 * OkHttp tag is loggable at DEBUG. Neither method carries a scope annotation, so each injection
 * builds a fresh client.
 */
package com.emp.data.di;

import android.util.Log;

import com.apollographql.apollo.ApolloClient;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
@InstallIn(SingletonComponent.class)
public final class DataProvidersModule {
    @Provides
    static Retrofit provideRetrofit(){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The loggable check runs once, when the client is built, so enabling DEBUG for the OkHttp
        // tag later does not affect an existing Retrofit instance; BODY logs headers and full
        // bodies.
        loggingInterceptor.setLevel(Log.isLoggable("OkHttp", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        // Connect, write and read are each capped at 200 s, so a stalled call ends with an error
        // instead of waiting indefinitely.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(200, TimeUnit.SECONDS)
                .writeTimeout(200, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .readTimeout(200, TimeUnit.SECONDS);

        httpClient.addInterceptor(loggingInterceptor);
        // Lenient Gson accepts malformed JSON such as unquoted names instead of throwing. Retrofit
        // rejects a base URL that does not end in a slash, so any value set in the property needs
        // one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("monavis.rest.url", "https://www.reviews.example/"))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .client(httpClient.build())
                .build();
        return retrofit;
    }

    @Provides
    static ApolloClient provideApolloClient(){
        // A timeout of 0 means no limit in OkHttp, so GraphQL writes and reads can wait
        // indefinitely.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(0, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .readTimeout(0, TimeUnit.SECONDS);

        // When debug logging is enabled for the OkHttp tag, logs request and response; the response body is consumed for logging and rebuilt afterwards
        httpClient.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Unlike the Retrofit client, this check runs on every request, so logging follows
                // the current log level.
                if (!Log.isLoggable("OkHttp", Log.DEBUG)) {
                    return chain.proceed(request);
                }
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                Log.d("OkHttp", String.format("--> Request: %s: %s", "https://gateway.example", buffer.readUtf8()));
                Log.d("OkHttp", String.format("--> HEADERS: %s: %s", "https://gateway.example", request.headers().toString()));
                Response response = chain.proceed(request);
                MediaType contentType = response.body().contentType();
                String body = response.body().string();
                Log.d("OkHttp", "--> Response: " + body);
                ResponseBody wrappedBody = ResponseBody.create(contentType, body);
                Response wrappedResponse = response.newBuilder().body(wrappedBody).build();
                return wrappedResponse;
            }
        });

        // Because it is called after the zero timeouts, this later setting wins: connect is capped
        // at 200 s while read and write stay unlimited.
        httpClient.connectTimeout(200, TimeUnit.SECONDS);
        ApolloClient apolloClient = ApolloClient.builder().serverUrl(System.getProperty("monavis.graphql.url", "https://gateway.example")).okHttpClient(httpClient.build()).build();
        return apolloClient;
    }


}
