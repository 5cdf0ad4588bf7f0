/*
 * Calls the memote web service over HTTP through an ApiClient: postSubmit uploads a model file as
 * a multipart form, while getStatus and getReport query a job by its uuid. Each call builds a path
 * relative to the client's base path and sends no query parameters, extra headers or
 * authentication names. It asks for JSON and returns the decoded body as a raw Map. A null
 * argument throws HttpClientErrorException with status BAD_REQUEST before any request is made. The
 * memote operation chains the calls as submit, read "uuid", then poll the status until the job
 * leaves its waiting states.
 */
package org.valvator.memote.remote.api;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.valvator.memote.remote.invoker.ApiClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.util.UriComponentsBuilder;

@Component("org.valvator.memote.remote.api.DefaultApi")
public class DefaultApi {
    /**
     * Shared by all three calls; a client swapped in through setApiClient is used by every later
     * call.
     */
    private ApiClient apiClient;

    /**
     * Without an injected client a new ApiClient is made here; the memote operation instead sets
     * the base path on its own client and passes it in.
     */
    public DefaultApi() {
        this(new ApiClient());
    }

    /**
     * Spring uses this constructor to inject the client when the class is a managed component.
     */
    @Autowired
    public DefaultApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    
    /**
     * Returns the report of a test suite job.
     * 
     * @param uuid the job identifier (required)
     * @return Map
     * @throws RestClientException if an error occurs while attempting to invoke the API
     */
    public Map getReport(String uuid) throws RestClientException {
        // A GET carries no body, so postBody stays null.
        Object postBody = null;
        
        // verify the required parameter 'uuid' is set
        if (uuid == null) {
            throw new HttpClientErrorException(HttpStatus.BAD_REQUEST, "Missing the required parameter 'uuid' when calling getReport");
        }
        
        // create path and map variables
        final Map<String, Object> uriVariables = new HashMap<String, Object>();
        uriVariables.put("uuid", uuid);

        // For uuid "abc" the template expands to "/report/abc", which is then resolved against the
        // client's base path.
        String path = UriComponentsBuilder.fromPath("/report/{uuid}").buildAndExpand(uriVariables).toUriString();

        MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        HttpHeaders headerParams = new HttpHeaders();
        MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();



        final String[] accepts = { 
            "application/json"
         };
        // The accept list and the content type are chosen by the client's selectors and passed on
        // to invokeAPI.
        final List<MediaType> accept = apiClient.selectHeaderAccept(accepts);
        final String[] contentTypes = { 
            "application/json"
         };
        final MediaType contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] {  };

        // The anonymous subclass keeps the Map type at runtime so the response body can be
        // converted to it.
        ParameterizedTypeReference<Map> returnType = new ParameterizedTypeReference<Map>() {};
        
        return apiClient.invokeAPI(path, HttpMethod.GET, queryParams, postBody, headerParams, formParams, accept, contentType, authNames, returnType);
    }
    /**
     * Returns the status of a test suite job.
     * 
     * @param uuid the job identifier (required)
     * @return Map
     * @throws RestClientException if an error occurs while attempting to invoke the API
     */
    public Map getStatus(String uuid) throws RestClientException {
        Object postBody = null;
        
        // verify the required parameter 'uuid' is set
        if (uuid == null) {
            throw new HttpClientErrorException(HttpStatus.BAD_REQUEST, "Missing the required parameter 'uuid' when calling getStatus");
        }
        
        // create path and map variables
        final Map<String, Object> uriVariables = new HashMap<String, Object>();
        uriVariables.put("uuid", uuid);

        // For uuid "abc" this gives "/status/abc"; the caller reads the "status" key of the
        // result.
        String path = UriComponentsBuilder.fromPath("/status/{uuid}").buildAndExpand(uriVariables).toUriString();

        MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        HttpHeaders headerParams = new HttpHeaders();
        MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();



        final String[] accepts = { 
            "application/json"
         };
        final List<MediaType> accept = apiClient.selectHeaderAccept(accepts);
        final String[] contentTypes = { 
            "application/json"
         };
        final MediaType contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] {  };

        ParameterizedTypeReference<Map> returnType = new ParameterizedTypeReference<Map>() {};
        
        return apiClient.invokeAPI(path, HttpMethod.GET, queryParams, postBody, headerParams, formParams, accept, contentType, authNames, returnType);
    }
    /**
     * Submits a model for testing as a multi-part file upload.
     * 
     * @param model the model file (required)
     * @return Map
     * @throws RestClientException if an error occurs while attempting to invoke the API
     */
    public Map postSubmit(File model) throws RestClientException {
        Object postBody = null;
        
        // verify the required parameter 'model' is set
        if (model == null) {
            throw new HttpClientErrorException(HttpStatus.BAD_REQUEST, "Missing the required parameter 'model' when calling postSubmit");
        }
        
        // create path
        String path = UriComponentsBuilder.fromPath("/submit").build().toUriString();

        MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        HttpHeaders headerParams = new HttpHeaders();
        MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

        // The file goes into the form field "model" as a FileSystemResource, so it has to exist on
        // disk until the request has been sent.
        if (model != null)
    		formParams.add("model", new FileSystemResource(model));


        final String[] accepts = { 
            "application/json"
         };
        final List<MediaType> accept = apiClient.selectHeaderAccept(accepts);
        final String[] contentTypes = { 
            "multipart/form-data"
         };
        // multipart/form-data is the only content type offered, matching the form upload.
        final MediaType contentType = apiClient.selectHeaderContentType(contentTypes);

        String[] authNames = new String[] {  };

        ParameterizedTypeReference<Map> returnType = new ParameterizedTypeReference<Map>() {};
        
        System.out.println("contentType: "+contentType);
        System.out.println(formParams);
        System.out.println(headerParams);
        // The memote operation reads the job id from the "uuid" key of this map.
        return apiClient.invokeAPI(path, HttpMethod.POST, queryParams, postBody, headerParams, formParams, accept, contentType, authNames, returnType);
    }
}
