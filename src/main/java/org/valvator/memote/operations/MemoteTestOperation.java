package org.valvator.memote.operations;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import org.valvator.core.datatypes.project.Project;
import org.valvator.core.linkouts.handling.DefaultBrowserHandling;
import org.valvator.core.propertiesmanager.PropertiesManager;
import org.valvator.memote.propertiesmanager.MemotePropertiesNode;
import org.valvator.memote.remote.api.DefaultApi;
import org.valvator.memote.remote.invoker.ApiClient;

import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;
import pt.uminho.ceb.biosystems.mew.biocomponents.container.io.jsbml.plugins.JSBMLFBCInformation;
import pt.uminho.ceb.biosystems.mew.biocomponents.container.io.readers.JSBMLReader;
import pt.uminho.ceb.biosystems.mew.biocomponents.container.io.writers.JSBMLPluginableWriter;

/**
 * Disabled, so it is not offered as a normal menu operation; it runs entirely from the Project
 * port setter.
 */
@Operation(name="Memote test suit operation", enabled=false)
public class MemoteTestOperation {
	
	private Project project;
	
	/**
	 * Setting the project immediately starts the whole test run, so this setter blocks until the
	 * report is ready and throws on any failure.
	 */
	@Port(name="Project", direction = Direction.INPUT, order=1)
	public void setProject(Project project) throws Exception {
		
		this.project = project;
		
		this.runMemoteTest();
	}
	
	private void runMemoteTest() throws Exception{
		// The model is written as SBML level 3 version 1 with the FBC plugin into a temporary
		// file, which is then uploaded and deleted.
		File sbmlv3File = File.createTempFile("jsbmlv3", ".xml");
		try {
			JSBMLPluginableWriter writer = new JSBMLPluginableWriter(sbmlv3File.getAbsolutePath(),3,1);

			writer.addPlugin(new JSBMLFBCInformation());

			writer.write(this.project.getContainer());
			
			// The server address comes from the memote.url property.
			String end_point_memote = (String) PropertiesManager.getPManager().getProperty(MemotePropertiesNode.URL_PROPERTY);	

			DefaultBrowserHandling.internetAccess(sendFileToMemoteServer(sbmlv3File.getAbsolutePath(), end_point_memote).toString());
		} finally {
			sbmlv3File.delete();
		}
	}
	
	/**
	 * Submits the file, polls the job status once per second while it reads "queued", "pending" or
	 * "started", and returns the report URL for the job once it is "finished".
	 */
	protected static URL sendFileToMemoteServer(String sbml_file, String memoteServer) throws IOException {
		
		if (!memoteServer.endsWith("/"))
			memoteServer +="/";
		
	    ApiClient client = new ApiClient();
	    client.setBasePath(memoteServer);

	    DefaultApi api = new DefaultApi(client);

		Map map = api.postSubmit(new File(sbml_file));

		String id = (String) map.get("uuid");


		map = api.getStatus(id);
		String status = (String) map.get("status");
		System.out.println(map.get("status"));


		// The loop waits while the job is queued, pending or started; any other status than
		// "finished" (a failure) throws instead of returning a report URL.
		while(Arrays.asList("queued", "pending", "started").contains(status)){
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				// An interrupt keeps its flag and stops the polling.
				Thread.currentThread().interrupt();
				throw new InterruptedIOException("Interrupted while waiting for memote job " + id);
			}
			map = api.getStatus(id);
			status = (String) map.get("status");
			System.out.println("STATUS: "+status);
		}

		if (!"finished".equals(status))
			throw new IOException("The memote job " + id + " ended with status " + status);
		return new URL(memoteServer+"report/"+id);
	}
	
	public static void main(String[] args) throws Exception {
		// READ THE MODEL
		Container container = new Container(new JSBMLReader(args[0], ""));
		System.out.println("READED!!!");
		File sbmlv3File = new File("jsbmlv3.xml");
		System.out.println(sbmlv3File.getAbsolutePath());
		JSBMLPluginableWriter writer = new JSBMLPluginableWriter(sbmlv3File.getAbsolutePath(),3,1);

		writer.addPlugin(new JSBMLFBCInformation());

		writer.write(container);
		System.out.println("WRITE!!!");
		
		DefaultBrowserHandling.internetAccess(sendFileToMemoteServer(sbmlv3File.getAbsolutePath(), args[1]).toString());
	}
}
