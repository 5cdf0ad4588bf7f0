package org.valvator.memote.remote.invoker;

import java.util.Arrays;
import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.RequestEntity;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Sends the web-service calls of DefaultApi with Spring's RestTemplate and reads each JSON answer
 * into the requested type.
 */
public class ApiClient {

    /**
     * Used until setBasePath is called.
     */
    private String basePath = "http://localhost/";

    private final RestTemplate restTemplate = new RestTemplate();

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    /**
     * Every entry must parse as a media type, or parseMediaTypes throws InvalidMediaTypeException.
     */
    public List<MediaType> selectHeaderAccept(String[] accepts) {
        return MediaType.parseMediaTypes(Arrays.asList(accepts));
    }

    /**
     * Only the first content type is used; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public MediaType selectHeaderContentType(String[] contentTypes) {
        return MediaType.parseMediaType(contentTypes[0]);
    }

    /**
     * Sends the request to the base path followed by the path and the query parameters; a
     * multipart content type sends the form parameters as the body.
     */
    public <T> T invokeAPI(String path, HttpMethod method, MultiValueMap<String, String> queryParams, Object body,
            HttpHeaders headerParams, MultiValueMap<String, Object> formParams, List<MediaType> accept,
            MediaType contentType, String[] authNames, ParameterizedTypeReference<T> returnType)
            throws RestClientException {
        // The builder joins the two paths with a single slash, whether or not the base path ends in one.
        UriComponentsBuilder address = UriComponentsBuilder.fromHttpUrl(basePath).path(path).queryParams(queryParams);
        // These calls change the caller's headers object, so one HttpHeaders must not be shared
        // between concurrent requests.
        headerParams.setAccept(accept);
        headerParams.setContentType(contentType);
        Object requestBody = MediaType.MULTIPART_FORM_DATA.includes(contentType) ? formParams : body;
        RequestEntity<Object> request = new RequestEntity<Object>(requestBody, headerParams, method,
                address.build().toUri());
        // With the template's default error handler, a 4xx or 5xx answer throws a
        // RestClientException subclass instead of returning a body.
        return restTemplate.exchange(request, returnType).getBody();
    }
}
